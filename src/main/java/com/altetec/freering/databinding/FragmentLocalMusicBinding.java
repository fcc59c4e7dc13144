/*
 * Declares the binding for a layout with one RecyclerView, exposed as rvLocal and set once by the
 * constructor. A LocalMusicFragment and a LocalMusicViewModel are kept in protected fields that
 * only subclass setters write, so both getters return null until the matching setter has run.
 */
package com.altetec.freering.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.freering.module.home.local.LocalMusicFragment;
import com.altetec.freering.module.home.local.LocalMusicViewModel;

public abstract class FragmentLocalMusicBinding extends ViewDataBinding {
    public final RecyclerView rvLocal;
    protected LocalMusicFragment mPage;
    protected LocalMusicViewModel mViewModel;

    protected FragmentLocalMusicBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvLocal) {
        super(bindingComponent, root, localFieldCount);
        this.rvLocal = rvLocal;
    }

    public abstract void setPage(@Nullable LocalMusicFragment page);

    public LocalMusicFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable LocalMusicViewModel viewModel);

    public LocalMusicViewModel getViewModel() {
        return mViewModel;
    }
}
