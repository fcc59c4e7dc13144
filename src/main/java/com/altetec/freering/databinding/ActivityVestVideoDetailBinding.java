/*
 * Base binding type for the vest video-detail layout. It exposes the return text and the
 * ViewPager2, and holds the vm variable, which the Impl only stores.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altetec.freering.module.video.VestVideoDetailViewModel;

public abstract class ActivityVestVideoDetailBinding extends ViewDataBinding {
    public final TextView icReturn;
    public final ViewPager2 viewPager;
    protected VestVideoDetailViewModel mVm;

    protected ActivityVestVideoDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView icReturn, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.icReturn = icReturn;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable VestVideoDetailViewModel vm);

    /**
     * Returns null until setVm has been called, like the other bindings' getters.
     */
    public VestVideoDetailViewModel getVm() {
        return mVm;
    }
}
