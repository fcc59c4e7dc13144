/*
 * Binding base with no view references and no variables; construction is passed straight to
 * ViewDataBinding.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVestHomeBinding extends ViewDataBinding {
    protected FragmentVestHomeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
