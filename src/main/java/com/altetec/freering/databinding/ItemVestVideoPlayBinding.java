/*
 * Base binding of a video play item layout; it declares no variables and only hands its
 * constructor arguments up.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVestVideoPlayBinding extends ViewDataBinding {
    protected ItemVestVideoPlayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
