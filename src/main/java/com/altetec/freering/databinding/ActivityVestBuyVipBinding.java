/*
 * Base binding type for the vest buy-VIP layout. It holds the views the code reaches by name, plus
 * the page and vm variables. The setters are abstract: ActivityVestBuyVipBindingImpl stores the
 * variables, wires the clicks, and keeps the pay-channel check marks in step with the vm.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.freering.module.mine.VestBuyVipActivity;
import com.altetec.freering.module.mine.VestBuyVipViewModel;
import com.youth.banner.Banner;

public abstract class ActivityVestBuyVipBinding extends ViewDataBinding {
    public final CheckedTextView agreePolicy;
    public final Banner banner;
    public final TextView recheck;
    public final RecyclerView recyclerView;
    public final CheckedTextView wechatPay;
    /**
     * These are protected so the Impl can write them; the getters read them back and return null
     * until the matching setter has run.
     */
    protected VestBuyVipActivity mPage;
    protected VestBuyVipViewModel mVm;

    protected ActivityVestBuyVipBinding(Object bindingComponent, View root, int localFieldCount,
            CheckedTextView agreePolicy, Banner banner, TextView recheck, RecyclerView recyclerView,
            CheckedTextView wechatPay) {
        super(bindingComponent, root, localFieldCount);
        this.agreePolicy = agreePolicy;
        this.banner = banner;
        this.recheck = recheck;
        this.recyclerView = recyclerView;
        this.wechatPay = wechatPay;
    }

    public abstract void setPage(@Nullable VestBuyVipActivity page);

    @Nullable
    public VestBuyVipActivity getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable VestBuyVipViewModel vm);

    @Nullable
    public VestBuyVipViewModel getVm() {
        return mVm;
    }
}
