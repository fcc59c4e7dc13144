/*
 * Binding base for the play pop dialog layout; it names no views or variables, only a constructor.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPlayPopBinding extends ViewDataBinding {
    protected DialogPlayPopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
