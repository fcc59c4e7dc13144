/*
 * Binds the buy-VIP layout to VestBuyVipViewModel and VestBuyVipActivity. A click on either
 * channel view writes its PayChannel into vm.payChannel. The binding observes that LiveData and,
 * on each rebind, checks only the view that matches its value. The third bound view calls
 * page.pay().
 */
package com.altetec.freering.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.altetec.freering.R
import com.altetec.freering.module.mine.VestBuyVipActivity
import com.altetec.freering.module.mine.VestBuyVipViewModel
import com.welsalia.common.data.bean.PayChannel
import com.youth.banner.Banner

/**
 * mapBindings fills eight slots: 1 and 2 are the channel views, 3 is the pay view, and 4 to 7 are
 * the id-mapped views below. localFieldCount 1 gives one observed slot, which holds payChannel.
 */
class ActivityVestBuyVipBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityVestBuyVipBinding(bindingComponent, root, 1, bindings[6] as CheckedTextView, bindings[4] as Banner<*, *>,
        bindings[7] as TextView, bindings[5] as RecyclerView, bindings[1] as CheckedTextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    private val alipay = bindings[2] as CheckedTextView
    /**
     * Starts true so that the first executePendingBindings runs executeBindings.
     */
    private var dirty = true

    init {
        // With no vm the click does nothing; the check marks change only through the rebind that
        // the LiveData update triggers.
        wechatPay.setOnClickListener { mVm?.payChannel?.value = PayChannel.WECHAT }
        alipay.setOnClickListener { mVm?.payChannel?.value = PayChannel.ALIPAY }
        (bindings[3] as View).setOnClickListener { mPage?.pay() }
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            17 -> setPage(variable as VestBuyVipActivity?)
            22 -> setVm(variable as VestBuyVipViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * No rebind is needed here, because mPage is read only when the pay view is clicked.
     */
    override fun setPage(page: VestBuyVipActivity?) {
        mPage = page
    }

    override fun setVm(vm: VestBuyVipViewModel?) {
        mVm = vm
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    /**
     * Returning true makes the base class schedule a rebind after payChannel changes.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun executeBindings() {
        dirty = false
        val payChannel = mVm?.payChannel
        // Slot 0 moves to the current vm's LiveData, or is released for a null vm; changes are
        // heard only once a lifecycle owner is set.
        updateLiveDataRegistration(0, payChannel)
        // Example: the value ALIPAY checks alipay and unchecks wechatPay; a null vm or a null
        // value unchecks both.
        wechatPay.isChecked = payChannel?.value == PayChannel.WECHAT
        alipay.isChecked = payChannel?.value == PayChannel.ALIPAY
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.banner, 4)
            put(R.id.recycler_view, 5)
            put(R.id.agree_policy, 6)
            put(R.id.recheck, 7)
        }
    }
}
