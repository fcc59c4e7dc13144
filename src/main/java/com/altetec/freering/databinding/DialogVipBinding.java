/*
 * Binding base for the VIP dialog layout, with no named views or variables; it only forwards
 * construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVipBinding extends ViewDataBinding {
    protected DialogVipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
