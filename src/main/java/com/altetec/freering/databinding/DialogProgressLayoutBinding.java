/*
 * Binding base for the progress dialog layout, with no named views or variables; it only forwards
 * construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressLayoutBinding extends ViewDataBinding {
    protected DialogProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
