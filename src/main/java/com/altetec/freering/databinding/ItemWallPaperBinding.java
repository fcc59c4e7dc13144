/*
 * Base binding of a wallpaper item layout, with no variables; it only passes its constructor
 * arguments upward.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWallPaperBinding extends ViewDataBinding {
    protected ItemWallPaperBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
