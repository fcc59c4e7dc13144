package com.altetec.freering.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityVestSearchBinding extends ViewDataBinding {
    public final ImageView back;
    public final EditText searchEdit;
    public final SwipeRefreshLayout swipeRefresh;

    protected ActivityVestSearchBinding(Object bindingComponent, View root, int localFieldCount, ImageView back, EditText searchEdit, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.searchEdit = searchEdit;
        this.swipeRefresh = swipeRefresh;
    }
}
