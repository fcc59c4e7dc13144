/*
 * Declares a screen binding with a TabLayout, a ViewPager2 and several image and frame views, all
 * stored once by the constructor as public final references. Its one variable, a
 * VestColorfulRingtoneViewModel, is kept in mVm. Subclasses write it through setVm, and getVm
 * returns null until then.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altetec.freering.module.colorfulringtone.VestColorfulRingtoneViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentVestColorfulRingtoneBinding extends ViewDataBinding {
    public final ImageView cancel;
    public final ImageView ivChangePlay;
    public final ImageView ivToDetail;
    public final FrameLayout menuPlayer;
    public final FrameLayout search;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected VestColorfulRingtoneViewModel mVm;

    /**
     * Parameters map to fields by position. cancel, ivChangePlay and ivToDetail are ImageView,
     * while menuPlayer and search are FrameLayout.
     */
    protected FragmentVestColorfulRingtoneBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView cancel, ImageView ivChangePlay, ImageView ivToDetail, FrameLayout menuPlayer,
            FrameLayout search, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.ivChangePlay = ivChangePlay;
        this.ivToDetail = ivToDetail;
        this.menuPlayer = menuPlayer;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable VestColorfulRingtoneViewModel vm);

    public VestColorfulRingtoneViewModel getVm() {
        return mVm;
    }
}
