/*
 * Binds the colorful ringtone screen to a VestColorfulRingtoneViewModel. isCollected chooses the
 * star drawable, isPlaying chooses the ivChangePlay drawable, and searchKeyword becomes the hint
 * of searchEdit. The star also gets a click stub that toggles whether the current ring is
 * collected. Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind, and
 * executeBindings takes and clears them under one lock before refreshing only the affected views.
 * Bit 1 is isCollected, 2 searchKeyword, 4 isPlaying, 8 the view model and 16 a full invalidation.
 */
package com.altetec.freering.databinding

import adapter.CommonBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.altetec.freering.data.bean.ring.CollectRing
import com.altetec.freering.module.colorfulringtone.addCollectFailure
import com.altetec.freering.module.colorfulringtone.addCollectSuccess
import com.altetec.freering.module.colorfulringtone.cancelCollectFailure
import com.altetec.freering.module.colorfulringtone.cancelCollectSuccess
import com.altetec.freering.module.colorfulringtone.deleteCollects
import com.altetec.freering.module.colorfulringtone.insertCollect
import com.altetec.freering.module.colorfulringtone.VestColorfulRingtoneViewModel

/**
 * The 3 passed up is the number of observed LiveData slots: 0 for isCollected, 1 for searchKeyword
 * and 2 for isPlaying.
 */
open class FragmentVestColorfulRingtoneBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVestColorfulRingtoneBinding(
    bindingComponent,
    root,
    3,
    bindings[4] as ImageView?,
    bindings[2] as ImageView?,
    bindings[7] as ImageView?,
    bindings[6] as FrameLayout?,
    bindings[5] as FrameLayout?,
    bindings[8] as TabLayout?,
    bindings[9] as ViewPager2?
) {
    /**
     * Created on the first rebind that has a view model, then reused; later rebinds only swap its
     * target.
     */
    private var vmChangeCollectFunction: Function0Impl?
    private var dirtyFlags: Long = -1
    /**
     * root1, searchEdit and star are held only by this class and come from slots 0, 1 and 3 of
     * bindings; searchEdit and star are written in executeBindings.
     */
    private val root1: FrameLayout
    private val searchEdit: TextView
    private val star: ImageView

    /**
     * Public entry point. mapBindings fills a 10-slot array from root before the private
     * constructor runs.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    /**
     * Tags are cleared and the root is tagged before invalidateAll, so the first pass runs with
     * every view already in place.
     */
    init {
        this.ivChangePlay.setTag(null)
        root1 = bindings[0] as FrameLayout
        root1.setTag(null)
        searchEdit = bindings[1] as TextView
        searchEdit.setTag(null)
        star = bindings[3] as ImageView
        star.setTag(null)
        setRootTag(root)
        // listeners
        vmChangeCollectFunction = null
        // Invalidate all binding expressions for initial UI creation
        invalidateAll()
    }

    /**
     * Any nonzero flag means a rebind is pending, including the -1 set before init replaces it.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets only bit 16, which is part of every mask in executeBindings, so the next pass
     * recomputes and applies every value.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Routes a LiveData change by the slot number used in updateLiveDataRegistration. An unknown
     * slot returns false and triggers nothing.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmIsCollected(localFieldObj as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeVmHotWord(
                localFieldObj as MutableLiveData<String>?,
                fieldId
            )

            2 -> return onChangeVmIsPlaying(
                localFieldObj as MutableLiveData<Boolean>?,
                fieldId
            )
        }
        return false
    }

    /**
     * Handles slot 1, which holds vm.searchKeyword. Only fieldId 0 marks bit 2, so only the search
     * hint is refreshed.
     */
    private fun onChangeVmHotWord(localFieldObj: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> synchronized(this) {
                dirtyFlags = this.dirtyFlags or 2

                return true
            }
        }
        return false
    }

    /**
     * Handles slot 0; fieldId 0 marks bit 1, so the star drawable is recomputed while its click
     * listener is kept.
     */
    private fun onChangeVmIsCollected(localFieldObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> synchronized(this) {
                dirtyFlags = this.dirtyFlags or 1

                return true
            }
        }
        return false
    }

    /**
     * Handles slot 2; fieldId 0 marks bit 4, which affects only the ivChangePlay drawable.
     */
    private fun onChangeVmIsPlaying(localFieldObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> synchronized(this) {
                dirtyFlags = this.dirtyFlags or 4

                return true
            }
        }
        return false
    }

    /**
     * Only id 22, the same id setVm notifies, is accepted. Any other id returns false and leaves
     * mVm untouched.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (22 == variableId) {
            setVm(value as VestColorfulRingtoneViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 8 belongs to all four masks, so a new view model, or null, refreshes every bound view
     * and rebinds the star click.
     */
    public override fun setVm(vm: VestColorfulRingtoneViewModel?) {
        this.mVm = vm
        synchronized(this) {
            dirtyFlags = this.dirtyFlags or 8
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so updates that arrive during
     * this pass are kept for the next one.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var androidxDatabindingViewDataBindingSafeUnboxVmIsCollectedGetValue: Boolean = false
        var androidxAppcompatContentResResourcesGetDrawableVariableCollect: Drawable? = null
        var androidxAppcompatContentResResourcesGetDrawableVariablePlay: Drawable? = null
        var androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingGetValue: Boolean = false
        val vm: VestColorfulRingtoneViewModel? = this.mVm
        var vmChangeCollectFunctionSetValueVm: Function0Impl? = null
        var androidxDatabindingViewDataBindingSafeUnboxVmIsCollectedValue: Boolean = false
        var vmIsPlayingGetValue: LiveData<Boolean>? = null
        var vmHotWordGetValue: LiveData<String>? = null
        var androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingValue: Boolean = false
        var vmIsCollectedGetValue: LiveData<Boolean>? = null
        var vmHotWordGetValue1: String? = null
        // 0x1f is the union of all the masks, so this block runs whenever any bit from 1 to 16 is
        // set.
        if ((0x1fL and dirtyFlags) != 0L) {
            if ((0x19L and dirtyFlags) != 0L) {
                // read vm.isCollected
                vmIsCollectedGetValue =
                    vm?.isCollected
                this.updateLiveDataRegistration(
                    0,
                    vmIsCollectedGetValue
                )

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCollected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsCollectedGetValue =
                    ViewDataBinding.safeUnbox(
                        vmIsCollectedGetValue?.getValue()
                    )
                if ((0x19L and dirtyFlags) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmIsCollectedGetValue) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                if ((0x19L and dirtyFlags) != 0L) {
                    androidxDatabindingViewDataBindingSafeUnboxVmIsCollectedValue =
                        androidxDatabindingViewDataBindingSafeUnboxVmIsCollectedGetValue
                }
                // safeUnbox maps a null vm or a null value to false, so the star then shows the
                // second drawable.
                if ((0x19L and dirtyFlags) != 0L) {
                    // collected / not collected icon
                    androidxAppcompatContentResResourcesGetDrawableVariableCollect =
                        if (androidxDatabindingViewDataBindingSafeUnboxVmIsCollectedValue) AppCompatResources.getDrawable(
                            star.context,
                            2131231547
                        ) else AppCompatResources.getDrawable(
                            star.context,
                            2131231544
                        )
                }
            }
            // The click stub is rebound only on mask 0x18, a new vm or full invalidation; it reads
            // isCollected itself when clicked.
            if ((0x18L and dirtyFlags) != 0L) {
                if (vm != null) {
                    // read vm::changeCollect
                    if (vmChangeCollectFunction == null) {
                        vmChangeCollectFunction = Function0Impl()
                    }
                    vmChangeCollectFunctionSetValueVm = vmChangeCollectFunction!!.setValue(vm)
                }
            }
            // Mask 0x1a. A null vm or a null value leaves the hint null, which setHint then
            // applies.
            if ((0x1aL and dirtyFlags) != 0L) {
                // read vm.searchKeyword
                vmHotWordGetValue = vm?.searchKeyword
                this.updateLiveDataRegistration(
                    1,
                    vmHotWordGetValue
                )

                // read vm.hotWord.getValue()
                vmHotWordGetValue1 = if (vmHotWordGetValue != null) vmHotWordGetValue.getValue() else null
            }
            // Mask 0x1c: an isPlaying change, a new vm or full invalidation.
            if ((0x1cL and dirtyFlags) != 0L) {
                // read vm.isPlaying
                vmIsPlayingGetValue = vm?.isPlaying
                this.updateLiveDataRegistration(
                    2,
                    vmIsPlayingGetValue
                )

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlaying.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingGetValue =
                    ViewDataBinding.safeUnbox(
                        vmIsPlayingGetValue?.getValue()
                    )
                if ((0x1cL and dirtyFlags) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingGetValue) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingValue =
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingGetValue
                // As with the star, a null isPlaying selects the second drawable.
                if ((0x1cL and dirtyFlags) != 0L) {
                    // playing / paused icon
                    androidxAppcompatContentResResourcesGetDrawableVariablePlay =
                        if (androidxDatabindingViewDataBindingSafeUnboxVmIsPlayingValue) AppCompatResources.getDrawable(
                            this.ivChangePlay.context,
                            2131231549
                        ) else AppCompatResources.getDrawable(
                            this.ivChangePlay.context,
                            2131231548
                        )
                }
            }
        }
        // Each view is written under the same mask its value was computed with. For example, flags
        // 1 update only the star drawable, while flags 8 update all four targets.
        if ((0x1cL and dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                this.ivChangePlay,
                androidxAppcompatContentResResourcesGetDrawableVariablePlay
            )
        }
        if ((0x1aL and dirtyFlags) != 0L) {
            this.searchEdit.setHint(vmHotWordGetValue1)
        }
        if ((0x19L and dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                this.star,
                androidxAppcompatContentResResourcesGetDrawableVariableCollect
            )
        }
        if ((0x18L and dirtyFlags) != 0L) {
            CommonBindingAdapter.bindClick(this.star, vmChangeCollectFunctionSetValueVm)
        }
    }

    // Listener Stub Implementations

    class Function0Impl : Function0<Unit> {
        /**
         * The view model this click acts on; setValue replaces it on each rebind.
         */
        private var value: VestColorfulRingtoneViewModel? = null

        public override operator fun invoke() {
            // A click does nothing while there is no current ring.
            if (value!!.currentRing.value == null) {
                return
            }
            // A null isCollected value is treated as not collected, so that click inserts a new
            // collect entry.
            if (value!!.isCollected.value == true) {
                // Both callbacks are attached to the returned job: success calls
                // cancelCollectSuccess and an error calls cancelCollectFailure.
                val job = value!!.execute { value!!.deleteCollects() }
                job.onSuccess { value!!.cancelCollectSuccess() }

                job.onError { value!!.cancelCollectFailure() }
            } else {
                // The first argument is null; the other four fields are read from
                // currentRing.value, fetching it again for each field.
                val ring = CollectRing(
                    null,
                    value!!.currentRing.value!!.id,
                    value!!.currentRing.value!!.title,
                    value!!.currentRing.value!!.imgurl,
                    value!!.currentRing.value!!.audiourl
                )
                // addCollectSuccess receives the same ring instance that was inserted; failure
                // calls addCollectFailure without it.
                val job = value!!.execute { value!!.insertCollect(ring) }
                job.onSuccess { value!!.addCollectSuccess(ring) }
                job.onError { value!!.addCollectFailure() }
            }
        }

        /**
         * Returns null when vm is null, so bindClick receives no listener.
         */
        fun setValue(value: VestColorfulRingtoneViewModel?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Gives the bindings slots, 4 to 9 here, for views that have ids but no expressions. The
         * remaining slots are found through view tags.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362213, 4)
            sViewsWithIds.put(2131363380, 5)
            sViewsWithIds.put(2131363202, 6)
            sViewsWithIds.put(2131362467, 7)
            sViewsWithIds.put(2131363467, 8)
            sViewsWithIds.put(2131364115, 9)
        }
    }
}
