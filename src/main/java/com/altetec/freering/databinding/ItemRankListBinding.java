/*
 * Declares an item binding with one RankListBean variable kept in mItem; subclasses write it
 * through setItem, and getItem returns null until that happens.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.data.bean.ring.RankListBean;

public abstract class ItemRankListBinding extends ViewDataBinding {
    protected RankListBean mItem;

    protected ItemRankListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable RankListBean item);

    public RankListBean getItem() {
        return mItem;
    }
}
