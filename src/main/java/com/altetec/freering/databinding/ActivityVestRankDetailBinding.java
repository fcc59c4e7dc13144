/*
 * Binding base for the vest rank detail layout; it declares no views or variables, only a
 * constructor.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVestRankDetailBinding extends ViewDataBinding {
    protected ActivityVestRankDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
