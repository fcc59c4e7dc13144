package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVestRankDetailNewBinding extends ViewDataBinding {
    public final TextView search;

    protected ActivityVestRankDetailNewBinding(Object bindingComponent, View root, int localFieldCount, TextView search) {
        super(bindingComponent, root, localFieldCount);
        this.search = search;
    }
}
