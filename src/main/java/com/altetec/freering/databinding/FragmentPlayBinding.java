/*
 * Declares the play screen's binding. Thirteen public final views are fixed once by the
 * constructor. A PlayFragment and a PlayViewModel sit in protected fields that only subclass
 * implementations of setPage and setViewModel write. The getters return those fields as they
 * stand, so each is null until its setter has been called.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altetec.freering.module.home.new_file.PlayFragment;
import com.altetec.freering.module.home.new_file.PlayViewModel;

public abstract class FragmentPlayBinding extends ViewDataBinding {
    public final ImageView back;
    public final ImageView ivCollect;
    public final ImageView ivDisc;
    public final ImageView ivIsPlaying;
    public final ImageView ivP1;
    public final ImageView ivP2;
    public final ImageView search;
    public final SeekBar seekBar;
    public final ImageView tvColorfulRing;
    public final TextView tvCurrent;
    public final TextView tvDuration;
    public final ImageView tvImage;
    public final TextView tvRing;

    protected PlayFragment mPage;
    protected PlayViewModel mViewModel;

    /**
     * Arguments bind to fields by position, and the types do not follow the prefixes.
     * tvColorfulRing and tvImage take ImageView, tvCurrent, tvDuration and tvRing take TextView,
     * and seekBar is the only SeekBar.
     */
    protected FragmentPlayBinding(Object bindingComponent, View root, int localFieldCount, ImageView back,
            ImageView ivCollect, ImageView ivDisc, ImageView ivIsPlaying, ImageView ivP1, ImageView ivP2,
            ImageView search, SeekBar seekBar, ImageView tvColorfulRing, TextView tvCurrent, TextView tvDuration,
            ImageView tvImage, TextView tvRing) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.ivCollect = ivCollect;
        this.ivDisc = ivDisc;
        this.ivIsPlaying = ivIsPlaying;
        this.ivP1 = ivP1;
        this.ivP2 = ivP2;
        this.search = search;
        this.seekBar = seekBar;
        this.tvColorfulRing = tvColorfulRing;
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
        this.tvImage = tvImage;
        this.tvRing = tvRing;
    }

    public abstract void setPage(@Nullable PlayFragment page);

    public PlayFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable PlayViewModel viewModel);

    public PlayViewModel getViewModel() {
        return mViewModel;
    }
}
