/*
 * Binding base for the video move tip dialog layout; it declares no views or variables and only
 * forwards construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoMoveTipBinding extends ViewDataBinding {
    protected DialogVideoMoveTipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
