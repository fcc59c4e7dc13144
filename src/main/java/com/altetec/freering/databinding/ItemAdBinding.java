/*
 * Declares a binding whose single view reference is an ATNativeAdView, set once by the
 * constructor; it carries no variables.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;

public abstract class ItemAdBinding extends ViewDataBinding {
    public final ATNativeAdView nativeAdView;

    protected ItemAdBinding(Object bindingComponent, View root, int localFieldCount, ATNativeAdView nativeAdView) {
        super(bindingComponent, root, localFieldCount);
        this.nativeAdView = nativeAdView;
    }
}
