/*
 * Binding base for the commend list fragment layout; it declares no views or variables and only
 * forwards construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCommendListBinding extends ViewDataBinding {
    protected FragmentCommendListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
