package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVestRankBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView search;

    protected ActivityVestRankBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView search) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.search = search;
    }
}
