/*
 * Binds the play screen layout to a PlayFragment and a PlayViewModel. It sets the collect and
 * play/pause icons from the view model's isCollected and isPlaying LiveData, wires click listeners
 * on back and ivCollect, and shows or hides tvColorfulRing according to AdSwitchUtil. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock and refreshes only the views whose inputs
 * changed. Bit 1 is isCollected, 2 isPlaying, 4 the page, 8 the view model and 16 a full
 * invalidation, and the two nested Function0 classes are click stubs that are reused while their
 * target is swapped on each rebind.
 */
package com.altetec.freering.databinding

import adapter.CommonBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.util.AdSwitchUtil
import com.altetec.freering.data.bean.ring.CollectRing
import com.altetec.freering.module.home.new_file.PlayFragment
import com.altetec.freering.module.home.new_file.PlayViewModel
import com.altetec.freering.module.home.new_file.cancelCollect
import com.altetec.freering.module.home.new_file.cancelCollectDone
import com.altetec.freering.module.home.new_file.collectRing
import com.altetec.freering.module.home.new_file.collectRingDone

/**
 * The private constructor receives the views already located by mapBindings. The 2 passed up is
 * the number of LiveData slots this binding observes: slot 0 for isCollected and slot 1 for
 * isPlaying.
 */
open class FragmentPlayBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentPlayBinding(
    bindingComponent,
    root,
    2,
    bindings[1] as ImageView?,
    bindings[3] as ImageView?,
    bindings[9] as ImageView?,
    bindings[2] as ImageView?,
    bindings[7] as ImageView?,
    bindings[8] as ImageView?,
    bindings[6] as ImageView?,
    bindings[11] as SeekBar?,
    bindings[4] as ImageView?,
    bindings[12] as TextView?,
    bindings[10] as TextView?,
    bindings[13] as ImageView?,
    bindings[5] as TextView?
) {
    /**
     * Created lazily in executeBindings and then kept, so later rebinds reuse the same listener
     * object and only change the view model it calls.
     */
    private var viewModelChangeCollectFunction: Function0Impl1?
    private var pageOnClickBackFunction: Function0Impl?
    private var dirtyFlags: Long = -1
    /**
     * The root FrameLayout from slot 0 of bindings; it has no expressions, but its tag is cleared
     * like the bound views.
     */
    private val root1: FrameLayout

    /**
     * Public entry point. mapBindings walks root and fills a 14-slot array, which is then handed
     * to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
    )

    /**
     * The tags are cleared and the root is tagged with this binding before invalidateAll, so the
     * first executeBindings pass fills every view.
     */
    init {
        this.back.setTag(null)
        this.ivCollect.setTag(null)
        this.ivIsPlaying.setTag(null)
        root1 = bindings[0] as FrameLayout
        root1.setTag(null)
        this.tvColorfulRing.setTag(null)
        setRootTag(root)
        // listeners
        viewModelChangeCollectFunction = null
        pageOnClickBackFunction = null
        // Invalidate all binding expressions for initial UI creation
        invalidateAll()
    }

    /**
     * Reads dirtyFlags under the lock shared with the setters and executeBindings. Any nonzero
     * value, including the initial -1, means a rebind is due.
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
     * Replaces the flags instead of ORing into them. Bit 16 is part of every mask tested in
     * executeBindings, so one pass refreshes every view and also re-reads AdSwitchUtil, which only
     * this bit triggers.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings. An unknown slot returns false, so no rebind
     * is requested.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        localFieldObj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsCollected(localFieldObj as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelIsPlaying(localFieldObj as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true so a rebind is scheduled; any other fieldId is
     * ignored.
     */
    private fun onChangeViewModelIsCollected(localFieldObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> synchronized(this) {
                dirtyFlags = this.dirtyFlags or 1

                return true
            }
        }
        return false
    }

    /**
     * Works like the isCollected handler but for slot 1, marking bit 2 so only the play/pause icon
     * is recomputed.
     */
    private fun onChangeViewModelIsPlaying(localFieldObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> synchronized(this) {
                dirtyFlags = this.dirtyFlags or 2

                return true
            }
        }
        return false
    }

    /**
     * Stores the page, marks bit 4 and requests a rebind. With only bit 4 set, executeBindings
     * matches mask 0x14 alone and rebinds just the back click.
     */
    override fun setPage(page: PlayFragment?) {
        this.mPage = page
        synchronized(this) {
            dirtyFlags = this.dirtyFlags or 4
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Dispatches generic variable ids: 17 goes to setPage and 21 to setViewModel, the same ids
     * those setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet: Boolean = true
        if (17 == variableId) {
            setPage(value as PlayFragment?)
        } else if (21 == variableId) {
            setViewModel(value as PlayViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 8, which belongs to every view-model mask. For example, flags 8 match 0x19, 0x18
     * and 0x1a, so the collect icon, the collect click and the play icon are recomputed, while
     * 0x14 and 0x10 do not match.
     */
    override fun setViewModel(viewModel: PlayViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = this.dirtyFlags or 8
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Copies and zeroes dirtyFlags under the lock first, so changes that arrive while views are
     * being updated set fresh bits for the next pass.
     */
    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var androidxAppcompatContentResResourcesGetDrawableVariableCollect: Drawable? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectedGetValue: Boolean = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue: Boolean = false
        var androidxAppcompatContentResResourcesGetDrawableVariablePlay: Drawable? = null
        val page: PlayFragment? = this.mPage
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectedValue: Boolean = false
        var pageOnClickBackFunctionSetValuePage: Function0Impl? = null
        val viewModel: PlayViewModel? = this.mViewModel
        var viewModelChangeCollectFunctionSetValueViewModel: Function0Impl1? = null
        var viewGetRootViewModelIsCollectedGetValue: LiveData<Boolean>? = null
        var viewModelIsPlayingGetValue: LiveData<Boolean>? = null
        // Mask 0x14 means the page changed or everything was invalidated. When page is null the
        // listener stays null, and bindClick below receives null.
        if ((0x14L and dirtyFlags) != 0L && page != null) {
            // read page::onClickBack
            if (pageOnClickBackFunction == null) {
                pageOnClickBackFunction = Function0Impl()
            }
            pageOnClickBackFunctionSetValuePage = pageOnClickBackFunction!!.setValue(page)
        }
        // 0x1b is the union of the three view-model masks below, so this whole block is skipped
        // when only the page changed.
        if ((0x1bL and dirtyFlags) != 0L) {
            if ((0x19L and dirtyFlags) != 0L) {
                // read viewModel.isCollected
                viewGetRootViewModelIsCollectedGetValue =
                    viewModel?.isCollected

                // Keeps slot 0 observing the current view model's isCollected, so onFieldChange is
                // called when that value changes.
                this.updateLiveDataRegistration(
                    0,
                    viewGetRootViewModelIsCollectedGetValue
                )


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectedGetValue =
                    ViewDataBinding.safeUnbox(
                        viewGetRootViewModelIsCollectedGetValue?.getValue()
                    )
                if ((0x19L and dirtyFlags) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectedGetValue) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                if ((0x19L and dirtyFlags) != 0L) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectedValue =
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectedGetValue
                }
                // safeUnbox turns a null view model or a null value into false, so both cases pick
                // the second drawable.
                if ((0x19L and dirtyFlags) != 0L) {
                    // collected / not collected icon
                    androidxAppcompatContentResResourcesGetDrawableVariableCollect =
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectedValue) AppCompatResources.getDrawable(
                            this.ivCollect.context,
                            2131231547
                        ) else AppCompatResources.getDrawable(
                            this.ivCollect.context,
                            2131231544
                        )
                }
            }
            // The collect click is rebound only when the view model changes or on full
            // invalidation, not when isCollected changes, because the stub reads isCollected
            // itself at click time.
            if ((0x18L and dirtyFlags) != 0L) {
                if (viewModel != null) {
                    // read viewModel::changeCollect
                    if (viewModelChangeCollectFunction == null) {
                        viewModelChangeCollectFunction = Function0Impl1()
                    }
                    viewModelChangeCollectFunctionSetValueViewModel =
                        viewModelChangeCollectFunction!!.setValue(viewModel)
                }
            }
            // Mask 0x1a covers an isPlaying change, a new view model or full invalidation; slot 1
            // is registered the same way slot 0 is above.
            if ((0x1aL and dirtyFlags) != 0L) {
                // read viewModel.isPlaying
                viewModelIsPlayingGetValue = viewModel?.isPlaying
                this.updateLiveDataRegistration(
                    1,
                    viewModelIsPlayingGetValue
                )


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue =
                    ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue?.getValue())
                if ((0x1aL and dirtyFlags) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                if ((0x1aL and dirtyFlags) != 0L) {
                    // playing / paused icon
                    androidxAppcompatContentResResourcesGetDrawableVariablePlay =
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) AppCompatResources.getDrawable(
                            this.ivIsPlaying.context,
                            2131231609
                        ) else AppCompatResources.getDrawable(
                            this.ivIsPlaying.context,
                            2131231607
                        )
                }
            }
        }
        // Views are written only after all values are computed, each under the same mask as its
        // value, so a view is touched only when one of its inputs was dirty.
        if ((0x14L and dirtyFlags) != 0L) {
            CommonBindingAdapter.bindClick(this.back, pageOnClickBackFunctionSetValuePage)
        }
        if ((0x19L and dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                this.ivCollect,
                androidxAppcompatContentResResourcesGetDrawableVariableCollect
            )
        }
        if ((0x18L and dirtyFlags) != 0L) {
            CommonBindingAdapter.bindClick(this.ivCollect, viewModelChangeCollectFunctionSetValueViewModel)
        }
        if ((0x1aL and dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                this.ivIsPlaying,
                androidxAppcompatContentResResourcesGetDrawableVariablePlay
            )
        }
        // Only bit 16 reaches this line, so the visibility reflects AdSwitchUtil as of the last
        // invalidateAll; the view is shown when the switch reports disabled.
        if ((0x10L and dirtyFlags) != 0L) {
            CommonBindingAdapter.bindVisibility(this.tvColorfulRing, !AdSwitchUtil.isEnabled())
        }
    }

    // Listener Stub Implementations

    class Function0Impl : Function0<Unit> {
        /**
         * The fragment that receives the back click; setValue replaces it on each rebind.
         */
        private var value: PlayFragment? = null

        public override operator fun invoke() {
            value!!.onBackClick()
        }

        /**
         * Returns null for a null page, so bindClick gets no listener at all instead of a stub
         * with nothing to call.
         */
        fun setValue(value: PlayFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: PlayViewModel? = null

        public override operator fun invoke() {
            // A click does nothing while the view model has no ringData.
            val currentRing = value!!.ringData ?: return

            // A null isCollected value counts as not collected, so that click takes the collect
            // branch.
            if (value!!.isCollected.value == true) {
                value!!.execute { value!!.cancelCollect() }.onSuccess { value!!.cancelCollectDone() }
            } else {
                // The first argument is left null; id, title, imgurl and audiourl are copied from
                // the current ring.
                val ring = CollectRing(
                    null,
                    currentRing.id,
                    currentRing.title,
                    currentRing.imgurl,
                    currentRing.audiourl
                )
                // collectRingDone receives the same ring instance that was passed to collectRing.
                value!!.execute { value!!.collectRing(ring) }.onSuccess { value!!.collectRingDone(ring) }
            }
        }

        fun setValue(value: PlayViewModel?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * There are no included layouts, so mapBindings needs only sViewsWithIds.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the resource ids of views that have ids but no expressions to their slots in
         * bindings, here slots 5 to 13. The lower slots are found through view tags.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363559, 5)
            sViewsWithIds.put(2131363380, 6)
            sViewsWithIds.put(2131362464, 7)
            sViewsWithIds.put(2131362465, 8)
            sViewsWithIds.put(2131362462, 9)
            sViewsWithIds.put(2131363555, 10)
            sViewsWithIds.put(2131363392, 11)
            sViewsWithIds.put(2131363552, 12)
            sViewsWithIds.put(2131363557, 13)
        }
    }
}
