/*
 * Base binding of a membership goods row: it holds the goods item and the vip view model that
 * knows the selected goods. Both setters are abstract so the concrete binding can schedule a
 * rebind, and the getters return the stored values, null until set.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.data.bean.VipGoodBean;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;

public abstract class ItemVipBinding extends ViewDataBinding {
    protected VipGoodBean mItem;
    protected AhzyVipViewModel mVm;

    protected ItemVipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable VipGoodBean item);

    @Nullable
    public VipGoodBean getItem() {
        return mItem;
    }

    public abstract void setVm(@Nullable AhzyVipViewModel vm);

    @Nullable
    public AhzyVipViewModel getVm() {
        return mVm;
    }
}
