/*
 * Binding base with no view references and no variables; construction is passed straight to
 * ViewDataBinding.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWallPaperSquareBinding extends ViewDataBinding {
    protected FragmentWallPaperSquareBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
