/*
 * Declares a download-item binding. Five view references, including a LeftSlideView and plain
 * content and menu views, are fixed by the constructor. Three variables, a File, a list of Labels
 * and a click listener, live in protected fields that subclasses write through the abstract
 * setters. The @Nullable getters return the stored values, which are null until set.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.data.bean.ring.Labels;
import com.welsalia.modulecommon.view.LeftSlideView;

import java.io.File;
import java.util.List;

public abstract class ItemDownloadBinding extends ViewDataBinding {
    public final View content;
    public final TextView delete;
    public final LeftSlideView leftSlide;
    public final View menu;
    public final TextView setRing;
    protected File mItem;
    protected List<Labels> mLabels;
    protected View.OnClickListener mOnClickListener;

    /**
     * The positional order is content, delete, leftSlide, menu, setRing; delete and setRing are
     * TextView, while content and menu are plain View.
     */
    protected ItemDownloadBinding(Object bindingComponent, View root, int localFieldCount, View content,
            TextView delete, LeftSlideView leftSlide, View menu, TextView setRing) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.delete = delete;
        this.leftSlide = leftSlide;
        this.menu = menu;
        this.setRing = setRing;
    }

    public abstract void setItem(@Nullable File item);

    @Nullable
    public File getItem() {
        return mItem;
    }

    public abstract void setLabels(@Nullable List<Labels> labels);

    @Nullable
    public List<Labels> getLabels() {
        return mLabels;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
