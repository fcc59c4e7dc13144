/*
 * Base binding type for the parental-control dialog layout. It exposes its CheckedTextView and
 * close text view, both set once in the constructor, and has no variables.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogParentalControlShowBinding extends ViewDataBinding {
    public final CheckedTextView checkedTextView;
    public final TextView close;

    protected DialogParentalControlShowBinding(Object bindingComponent, View root, int localFieldCount,
            CheckedTextView checkedTextView, TextView close) {
        super(bindingComponent, root, localFieldCount);
        this.checkedTextView = checkedTextView;
        this.close = close;
    }
}
