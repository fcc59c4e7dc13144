/*
 * Base binding of a works row that holds a WmFileEntity and a click listener. The concrete binding
 * implements both setters so it can schedule a rebind, and the getters return whatever was last
 * set, null before any setter runs.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import entity.WmFileEntity;

public abstract class ItemWorksLayoutBinding extends ViewDataBinding {
    protected WmFileEntity mItem;
    protected View.OnClickListener mOnClickListener;

    protected ItemWorksLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable WmFileEntity item);

    public WmFileEntity getItem() {
        return mItem;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
