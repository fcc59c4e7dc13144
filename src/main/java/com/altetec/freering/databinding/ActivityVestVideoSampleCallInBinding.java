/*
 * Base binding type for the vest video sample call-in layout; it exposes only its close text view,
 * which is set once in the constructor.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVestVideoSampleCallInBinding extends ViewDataBinding {
    public final TextView close;

    protected ActivityVestVideoSampleCallInBinding(Object bindingComponent, View root, int localFieldCount, TextView close) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
    }
}
