/*
 * Binding base for the watch video ad dialog layout; it names no views or variables and only
 * forwards construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogWatchVideoAdBinding extends ViewDataBinding {
    protected DialogWatchVideoAdBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
