/*
 * Binding base with no views or variables; construction is passed straight to ViewDataBinding.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGuidePageBinding extends ViewDataBinding {
    protected ItemGuidePageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
