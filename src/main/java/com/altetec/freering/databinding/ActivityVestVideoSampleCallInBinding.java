package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVestVideoSampleCallInBinding extends ViewDataBinding {
    protected ActivityVestVideoSampleCallInBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
