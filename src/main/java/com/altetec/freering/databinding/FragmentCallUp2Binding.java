/*
 * Binding base for the call up 2 fragment layout, with no named views or variables; it only
 * forwards construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCallUp2Binding extends ViewDataBinding {
    protected FragmentCallUp2Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
