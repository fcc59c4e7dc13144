/*
 * Base binding that holds a ring item and a click listener for one row. The setters are abstract
 * so the concrete binding can store the value and schedule a view update. The getters only return
 * the last value stored, which is null until a setter runs.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.data.bean.ring.RingDataBean;

public abstract class ItemRingtoneNewBinding extends ViewDataBinding {
    protected RingDataBean mItem;
    protected View.OnClickListener mOnClickListener;

    protected ItemRingtoneNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable RingDataBean item);

    public RingDataBean getItem() {
        return mItem;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
