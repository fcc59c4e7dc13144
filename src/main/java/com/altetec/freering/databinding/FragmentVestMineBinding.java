/*
 * Declares the mine screen's binding. An ATNativeAdView, five MenuItemView entries, a LinearLayout
 * head and two TextViews are stored once by the constructor. A VestMineFragment page and a
 * VestMineViewModel are held in protected fields. Subclasses must implement setPage and
 * setViewModel to write those fields. The getters are @Nullable because they return whatever was
 * last stored, which is null before the first call.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.module.mine.VestMineFragment;
import com.altetec.freering.module.mine.VestMineViewModel;
import com.anythink.nativead.api.ATNativeAdView;
import com.welsalia.modulecommon.view.MenuItemView;

public abstract class FragmentVestMineBinding extends ViewDataBinding {
    public final ATNativeAdView aTNativeAdView;
    public final MenuItemView alarm;
    public final TextView buyNow;
    public final MenuItemView colorfulRingtone;
    public final MenuItemView customerService;
    public final MenuItemView parentalControl;
    public final MenuItemView ringtone;
    public final LinearLayout userHead;
    public final TextView userName;
    protected VestMineFragment mPage;
    protected VestMineViewModel mViewModel;

    /**
     * Order matters here. buyNow and userName are TextView, userHead is LinearLayout, and alarm,
     * colorfulRingtone, customerService, parentalControl and ringtone are MenuItemView.
     */
    protected FragmentVestMineBinding(Object bindingComponent, View root, int localFieldCount,
            ATNativeAdView aTNativeAdView, MenuItemView alarm, TextView buyNow, MenuItemView colorfulRingtone,
            MenuItemView customerService, MenuItemView parentalControl, MenuItemView ringtone,
            LinearLayout userHead, TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.aTNativeAdView = aTNativeAdView;
        this.alarm = alarm;
        this.buyNow = buyNow;
        this.colorfulRingtone = colorfulRingtone;
        this.customerService = customerService;
        this.parentalControl = parentalControl;
        this.ringtone = ringtone;
        this.userHead = userHead;
        this.userName = userName;
    }

    public abstract void setPage(@Nullable VestMineFragment page);

    @Nullable
    public VestMineFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable VestMineViewModel viewModel);

    @Nullable
    public VestMineViewModel getViewModel() {
        return mViewModel;
    }
}
