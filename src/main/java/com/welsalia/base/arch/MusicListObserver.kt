/*
 * Pushes each local music list into the fragment's rvLocal adapter, which must already be a
 * CommonAdapter<Music>.
 */
package com.welsalia.base.arch

import androidx.lifecycle.Observer
import com.altetec.freering.data.bean.Music
import com.altetec.freering.module.home.local.LocalMusicFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter

/** Shows the local music list in the fragment's rows; a copy, since the view model refills one list. */
class MusicListObserver(private val fragment: LocalMusicFragment, private val kind: Int) : Observer<List<Music>> {
    /**
     * submitList ignores the very list it already holds, so the copy is what lets a refilled list
     * be diffed. The cast is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: List<Music>) {
        (fragment.binding.rvLocal.adapter as CommonAdapter<Music>).submitList(value.toList())
    }
}
