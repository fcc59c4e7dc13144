/*
 * Binding base for the vest video sample ringtone layout; it declares no views or variables and
 * only forwards construction.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVestVideoSampleRingtoneBinding extends ViewDataBinding {
    protected ActivityVestVideoSampleRingtoneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
