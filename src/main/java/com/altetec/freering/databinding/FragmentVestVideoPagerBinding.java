/*
 * Declares a binding that exposes a title TextView and a VideoView, passed to the constructor in
 * that order; it has no variables.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVestVideoPagerBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final VideoView videoView;

    protected FragmentVestVideoPagerBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }
}
