/*
 * Binding base for the vest search layout; it names no views or variables and only forwards
 * construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVestSearchBinding extends ViewDataBinding {
    protected ActivityVestSearchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
