/*
 * Declares a binding that exposes two TextViews, paste and works, set once by the constructor in
 * that order; no variables are bound.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWaterCleanBinding extends ViewDataBinding {
    public final TextView paste;
    public final TextView works;

    protected FragmentWaterCleanBinding(Object bindingComponent, View root, int localFieldCount, TextView paste, TextView works) {
        super(bindingComponent, root, localFieldCount);
        this.paste = paste;
        this.works = works;
    }
}
