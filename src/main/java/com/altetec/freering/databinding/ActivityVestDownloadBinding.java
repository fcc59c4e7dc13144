/*
 * Base binding type for the vest download layout. It exposes the back text and the recycler view,
 * and holds the vm variable, which the Impl's setVm stores before requesting a rebind.
 */
package com.altetec.freering.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.freering.module.mine.VestDownloadViewModel;

public abstract class ActivityVestDownloadBinding extends ViewDataBinding {
    public final TextView back;
    public final RecyclerView recyclerView;
    /**
     * Null until setVm runs; protected so ActivityVestDownloadBindingImpl can write it.
     */
    protected VestDownloadViewModel mVm;

    protected ActivityVestDownloadBinding(Object bindingComponent, View root, int localFieldCount, TextView back,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable VestDownloadViewModel vm);

    @Nullable
    public VestDownloadViewModel getVm() {
        return mVm;
    }
}
