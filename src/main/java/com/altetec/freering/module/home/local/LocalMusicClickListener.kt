/*
 * Routes list item taps either to the player screen or on to another listener, depending on the
 * mode given at construction. In mode 0 the target is treated as the local music fragment, and a
 * clicked Music opens PlayFragment carrying a RingDataBean. In any other mode the target is cast
 * to a listener, the item is cast to a File, and both are passed through unchanged.
 */
package com.altetec.freering.module.home.local

import android.view.View
import com.welsalia.base.util.ActivityNavigator
import com.altetec.freering.data.bean.Music
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.module.home.new_file.PlayFragment
import listener.OnItemClickListener
import java.io.File

/**
 * In mode DEFAULT_POSITION, target is the fragment. In any other mode it is an OnItemClickListener that
 * receives File items.
 */
class LocalMusicClickListener(private val target: Any, private val mode: Int) : OnItemClickListener {
    companion object{
        const val DEFAULT_POSITION = 0
    }
    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        when(mode){
            DEFAULT_POSITION -> {
                val fragment = target as LocalMusicFragment
                val music = item as Music
                // Navigation happens only when the item is found in musicOnly, which the view
                // model fills with tracks but never with the code -999 ad placeholders, so taps on
                // ad rows do nothing.
                if (fragment.viewModel.musicOnly.indexOf(music) >= 0) {
                    // A missing music item, title or uri becomes an empty string rather than null.
                    val bean =
                        RingDataBean("", music.mMusicItem?.title ?: "", "", music.mMusicItem?.uri ?: "")

                    val navigator = ActivityNavigator(fragment.requireContext())
                    navigator.putExtra("audio_info", bean)
                    navigator.navigate(
                        PlayFragment::class.java
                    )
                }
            }
            else -> {
                // A target or item of the wrong type for the mode throws ClassCastException here.
                val adapter = target as OnItemClickListener
                val data = item as File
                adapter.onItemClick(itemView, view, data, position)
            }
        }
    }
}
