/*
 * Starts playback of a ringtone file when its play icon is clicked, passing PlayFragment a
 * RingDataBean built from the file's name and path.
 */
package com.altetec.freering.module.mine

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.altetec.freering.R
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.module.home.new_file.PlayFragment
import listener.OnItemViewClickListener
import java.io.File

/**
 * 播放按钮
 */
class RingPlayClickListener : OnItemViewClickListener<File> {
    override fun onItemViewClick(parent: View, view: View, item: File, position: Int) {
        when (view.id) {
            R.id.img_play -> {
                // split(".")[0] keeps only the text before the first dot, so "song.v2.mp3" becomes
                // "song"; a name with no dot passes through unchanged.
                PlayFragment.startPlay(view.context as FragmentActivity, RingDataBean("", item.name.split(".")[0], "", item.path))
            }
        }
    }
}
