/*
 * Binding base for a layout that exposes no views and no variables; it only forwards construction
 * to ViewDataBinding.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVestColorfulRingtongListBinding extends ViewDataBinding {
    protected FragmentVestColorfulRingtongListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
