/*
 * Declares a binding whose only view reference is the RecyclerView rvWorks, passed in once by the
 * constructor; no variables are bound.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWorksListBinding extends ViewDataBinding {
    public final RecyclerView rvWorks;

    protected FragmentWorksListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvWorks) {
        super(bindingComponent, root, localFieldCount);
        this.rvWorks = rvWorks;
    }
}
