package com.altetec.freering.module.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.databinding.ItemDownloadBinding

class VestDownloadItemClickListener(
    private val adapter: VestDownloadAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val binding: ItemDownloadBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes the item at the row's position at click time to the delete callback, if set.
        adapter.getItem(holder.bindingAdapterPosition)
            .let { item -> adapter.onDeleteListener?.invoke(item) }
        binding.leftSlide.close()
    }
}
