/*
 * Binding base for the vest rank detail new layout, without named views or variables; construction
 * goes straight to ViewDataBinding.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVestRankDetailNewBinding extends ViewDataBinding {
    protected ActivityVestRankDetailNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
