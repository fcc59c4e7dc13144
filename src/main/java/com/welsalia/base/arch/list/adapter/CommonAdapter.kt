/*
 * A ListAdapter base for data-binding rows. Subclasses name the layout for each view type. Each
 * bind sets the item, the extras and the click handlers, then forces the binding to run. Rows are
 * inflated with the lifecycle owner of the RecyclerView's view tree, so bound LiveData keeps
 * updating while that owner lives.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.OnItemClickListener

/**
 * Binds each item of the list to the layout getLayoutId(viewType) gives: the item goes into the
 * variable [itemVariableId], each of [extraBindingVariables] into its own. A tap on the row goes
 * to [onItemClickListener]; [itemClickAction] gets the taps on the views the layout hands the
 * variable [listenerVariableId] (a View.OnClickListener). Both get the row, the tapped view, the
 * item and its position.
 */
abstract class CommonAdapter<T>(
    private val itemVariableId: Int,
    private val listenerVariableId: Int = 0,
    itemCallback: DiffUtil.ItemCallback<T>,
    private val onItemClickListener: OnItemClickListener? = null,
    private val itemClickAction: OnItemClickListener? = null,
    private val extraBindingVariables: Map<Int, Any> = emptyMap()
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(itemCallback) {

    abstract fun getLayoutId(viewType: Int): Int

    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        // ViewTreeLifecycleOwner.get returns null when no owner is set on the parent's tree, and
        // rows then do not follow later LiveData changes.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(parent)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView
        holder.binding.setVariable(itemVariableId, item)
        extraBindingVariables.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        // Handlers are set on every bind because holders are reused, and each handler must carry
        // this row's item and position, not a previous row's.
        itemClickAction?.let { action ->
            holder.binding.setVariable(listenerVariableId, View.OnClickListener { action.onItemClick(itemView, it, item, position) })
        }
        onItemClickListener?.let { listener ->
            itemView.setOnClickListener { listener.onItemClick(itemView, it, item, position) }
        }
        // Runs the bindings now instead of on the next frame, so a reused row shows the new item
        // at once rather than its old one until then.
        holder.binding.executePendingBindings()
    }
}
