/*
 * Base binding that stores one VideoBean item. setItem is left to the concrete binding, which also
 * schedules the view update, while getItem returns the stored value, null until set.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.data.bean.VideoBean;

public abstract class ItemVideoBinding extends ViewDataBinding {
    protected VideoBean mItem;

    protected ItemVideoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable VideoBean item);

    public VideoBean getItem() {
        return mItem;
    }
}
