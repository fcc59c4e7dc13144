/*
 * Binding base for the vest rank layout, with no named views or variables; it only forwards
 * construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVestRankBinding extends ViewDataBinding {
    protected ActivityVestRankBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
