package com.altetec.freering.module.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.databinding.ItemDownloadBinding

class VestDownloadItemActionListener(
    private val adapter: VestDownloadAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val binding: ItemDownloadBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes the item at the row's position at click time to the set-ring callback, if set.
        adapter.getItem(holder.bindingAdapterPosition)
            .let { item -> adapter.onSetRingListener?.invoke(item) }
        binding.leftSlide.close()
    }
}
