package com.altetec.freering.module.mine

import android.view.View
import com.altetec.freering.databinding.ItemDownloadBinding

class VestDownloadItemActionListener(
    private val adapter: VestDownloadAdapter,
    private val position: Int,
    private val binding: ItemDownloadBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes the item at the position captured at bind time to the set-ring callback, if set.
        adapter.getItem(position)
            .let { item -> adapter.onSetRingListener?.invoke(item) }
        binding.leftSlide.close()
    }
}
