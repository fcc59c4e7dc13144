/*
 * Binding base for a layout that exposes no views and no variables; construction goes straight to
 * ViewDataBinding.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRandomListBinding extends ViewDataBinding {
    protected FragmentRandomListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
