package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentVestHomeBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView searchBar;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView video;

    protected FragmentVestHomeBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, TextView searchBar, SwipeRefreshLayout swipeRefresh, TextView video) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.searchBar = searchBar;
        this.swipeRefresh = swipeRefresh;
        this.video = video;
    }
}
