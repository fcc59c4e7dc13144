/*
 * Declares an item binding whose single variable is a Music held in mViewModel; subclasses set it
 * through setViewModel, and getViewModel returns null until then.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.data.bean.Music;

public abstract class ItemLocalBinding extends ViewDataBinding {
    protected Music mViewModel;

    protected ItemLocalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable Music viewModel);

    public Music getViewModel() {
        return mViewModel;
    }
}
