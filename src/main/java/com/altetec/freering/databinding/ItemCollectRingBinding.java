/*
 * Declares an item binding with one CollectRing variable held in mItem; subclasses store it
 * through setItem, and getItem returns null until then.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.data.bean.ring.CollectRing;

public abstract class ItemCollectRingBinding extends ViewDataBinding {
    protected CollectRing mItem;

    protected ItemCollectRingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable CollectRing item);

    @Nullable
    public CollectRing getItem() {
        return mItem;
    }
}
