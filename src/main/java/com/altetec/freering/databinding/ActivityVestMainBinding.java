/*
 * Base binding type for the vest main layout. It exposes the fragmentcontent FrameLayout and the
 * StableFragmentTabHost, has no variables, and sets both views once in the constructor.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.welsalia.base.widget.tab.StableFragmentTabHost;

public abstract class ActivityVestMainBinding extends ViewDataBinding {
    public final FrameLayout fragmentcontent;
    public final StableFragmentTabHost tabHost;

    protected ActivityVestMainBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout fragmentcontent, StableFragmentTabHost tabHost) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentcontent = fragmentcontent;
        this.tabHost = tabHost;
    }
}
