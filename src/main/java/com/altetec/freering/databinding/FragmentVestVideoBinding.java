/*
 * Declares a video-screen binding with a back TextView, a RecyclerView and a TabLayout, each set
 * once by the constructor in that order and exposed as public final fields; it has no variables.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentVestVideoBinding extends ViewDataBinding {
    public final TextView back;
    public final RecyclerView rvVideo;
    public final TabLayout tabLayout;

    protected FragmentVestVideoBinding(Object bindingComponent, View root, int localFieldCount, TextView back, RecyclerView rvVideo, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.rvVideo = rvVideo;
        this.tabLayout = tabLayout;
    }
}
