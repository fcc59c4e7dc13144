/*
 * Declares a binding that exposes two views, ivDelete and manage, both typed TextView and fixed by
 * the constructor in that order; no variables are bound.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWorksBinding extends ViewDataBinding {
    public final TextView ivDelete;
    public final TextView manage;

    protected FragmentWorksBinding(Object bindingComponent, View root, int localFieldCount, TextView ivDelete, TextView manage) {
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.manage = manage;
    }
}
