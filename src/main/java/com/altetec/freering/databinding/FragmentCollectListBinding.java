/*
 * Base binding type for the collect list fragment layout, whose only named view is its
 * RecyclerView, set once in the constructor.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCollectListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentCollectListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
