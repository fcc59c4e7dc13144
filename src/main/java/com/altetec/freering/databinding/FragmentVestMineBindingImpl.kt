/*
 * Binds a fragment's member-profile layout to two inputs, the fragment itself (page) and its view
 * model, and fills in texts, backgrounds, visibility and click handlers from the observed user
 * LiveData. A Long bitmask of dirty flags records which inputs changed. setPage, setViewModel and
 * user LiveData changes each set a bit and request a rebind, and executeBindings takes and clears
 * the mask under a lock, then rewrites only the view groups whose inputs are in it. Click handlers
 * are small holder classes, cached in fields and refilled with the current fragment whenever the
 * page bit is dirty. The constructor must finish mapping views before its invalidateAll call, so
 * that the first executeBindings writes every view.
 */
package com.altetec.freering.databinding

import adapter.ViewAdapters
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.DeviceInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.TextBindingUtil
import com.welsalia.modulecommon.view.MenuItemView
import com.anythink.nativead.api.ATNativeAdView
import com.altetec.freering.module.mine.VestBuyVipActivity
import com.altetec.freering.module.mine.VestDownloadActivity
import com.altetec.freering.module.mine.VestMineFragment
import com.altetec.freering.module.mine.VestMineViewModel
import com.altetec.freering.module.mine.collect.CollectListFragment
import kotlinx.coroutines.launch
import toast.ToastUtil

class FragmentVestMineBindingImpl : FragmentVestMineBinding {

    /**
     * Cached handler, created on the first pass with a non-null page and reused afterwards;
     * setValue points it at the current fragment rather than allocating a new one. The six fields
     * below follow the same pattern.
     */
    @Nullable
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    @Nullable
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    @Nullable
    private var mPageOnClickSet0KotlinJvmFunctionsFunction0: Function0Impl? = null

    @Nullable
    private var mPageOnClickSetKotlinJvmFunctionsFunction0: Function0Impl1? = null

    @Nullable
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    @Nullable
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    @Nullable
    private var mPageParentalControlToggleAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    // 0x1: viewModel.oUser, 0x2: page, 0x4: viewModel, 0x8: invalidateAll
    private var mDirtyFlags: Long = -1L

    /**
     * Root scroll view at slot 0; the mboundView fields hold the views at the slot indices in
     * their names.
     */
    @NonNull
    private val mboundView0: NestedScrollView

    @NonNull
    private val mboundView11: MenuItemView

    @NonNull
    private val mboundView12: MenuItemView

    @NonNull
    private val mboundView13: MenuItemView

    @NonNull
    private val mboundView3: TextView

    @NonNull
    private val mboundView4: TextView

    @NonNull
    private val mboundView5: TextView

    @NonNull
    private val mboundView7: Space

    @NonNull
    private val mboundView8: FrameLayout

    @NonNull
    private val mboundView9: FrameLayout

    /**
     * mapBindings walks the root view and fills a 19-slot array; views listed in sViewsWithIds
     * land in slots 15 to 18, the rest in the slots their layout tags name.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

    /**
     * The 1 passed up is the number of observable slots this binding uses; only slot 0, the user
     * LiveData, is ever registered.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[18] as ATNativeAdView?, bindings[17] as MenuItemView?, bindings[6] as TextView?, bindings[16] as MenuItemView?, bindings[10] as MenuItemView?, bindings[14] as MenuItemView?, bindings[15] as MenuItemView?, bindings[1] as LinearLayout?, bindings[2] as TextView?) {
        // Layout tags served only to locate views during mapBindings, so each is cleared once its
        // view is held in a field.
        this.buyNow.tag = null
        this.customerService.tag = null
        this.mboundView0 = bindings[0] as NestedScrollView
        this.mboundView0.tag = null
        this.mboundView11 = bindings[11] as MenuItemView
        this.mboundView11.tag = null
        this.mboundView12 = bindings[12] as MenuItemView
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as MenuItemView
        this.mboundView13.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView7 = bindings[7] as Space
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as FrameLayout
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as FrameLayout
        this.mboundView9.tag = null
        this.parentalControl.tag = null
        this.userHead.tag = null
        this.userName.tag = null
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x8, which every section mask in executeBindings (0xa, 0xc,
            // 0xd, 0x8) contains, so the next pass rewrites all views.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including the initial -1L before the constructor's invalidateAll
     * runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Ids 17 and 21 are the ones setPage and setViewModel report through notifyPropertyChanged;
     * any other id returns false so the caller knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setPage(variable as VestMineFragment?)
        } else if (21 == variableId) {
            setViewModel(variable as VestMineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2 only reaches the listener section (mask 0xa); a page change alone leaves texts and
     * visibility untouched.
     */
    override fun setPage(@Nullable page: VestMineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x4 reruns the view-model and user sections, which also re-registers slot 0 on the new
     * model's oUser.
     */
    override fun setViewModel(@Nullable viewModel: VestMineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, __boxingObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOUser(__boxingObj as MutableLiveData<User?>?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 means the whole LiveData value changed; marking 0x1 makes the next pass reread
     * the user.
     */
    private fun onChangeViewModelOUser(OUser: MutableLiveData<User?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the same lock the setters use, so a change that arrives
        // mid-pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val Page: VestMineFragment? = this.mPage
        val ViewModel: VestMineViewModel? = this.mViewModel
        var PageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var PageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var PageParentalControlToggleAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var PageOnClickSet0KotlinJvmFunctionsFunction0: Function0Impl? = null
        var PageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var PageOnClickSetKotlinJvmFunctionsFunction0: Function0Impl1? = null
        var PageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        // 0xa is page (0x2) or full invalidate (0x8). With a null page every listener local stays
        // null and that null is what gets attached at the bottom.
        if (dirtyFlags and 0xaL != 0L && Page != null) {
            PageOnClickPrivacyListAndroidViewViewOnClickListener = mPageOnClickPrivacyListAndroidViewViewOnClickListener
            if (PageOnClickPrivacyListAndroidViewViewOnClickListener == null) {
                PageOnClickPrivacyListAndroidViewViewOnClickListener = OnClickListenerImpl()
                mPageOnClickPrivacyListAndroidViewViewOnClickListener = PageOnClickPrivacyListAndroidViewViewOnClickListener
            }
            // setValue returns null only for a null fragment; Page is non-null here, so this
            // yields the cached instance.
            PageOnClickPrivacyListAndroidViewViewOnClickListener = PageOnClickPrivacyListAndroidViewViewOnClickListener.setValue(Page)

            PageOnClickVipAndroidViewViewOnClickListener = mPageOnClickVipAndroidViewViewOnClickListener
            if (PageOnClickVipAndroidViewViewOnClickListener == null) {
                PageOnClickVipAndroidViewViewOnClickListener = OnClickListenerImpl1()
                mPageOnClickVipAndroidViewViewOnClickListener = PageOnClickVipAndroidViewViewOnClickListener
            }
            PageOnClickVipAndroidViewViewOnClickListener = PageOnClickVipAndroidViewViewOnClickListener.setValue(Page)

            PageParentalControlToggleAndroidViewViewOnClickListener = mPageParentalControlToggleAndroidViewViewOnClickListener
            if (PageParentalControlToggleAndroidViewViewOnClickListener == null) {
                PageParentalControlToggleAndroidViewViewOnClickListener = OnClickListenerImpl2()
                mPageParentalControlToggleAndroidViewViewOnClickListener = PageParentalControlToggleAndroidViewViewOnClickListener
            }
            PageParentalControlToggleAndroidViewViewOnClickListener = PageParentalControlToggleAndroidViewViewOnClickListener.setValue(Page)

            PageOnClickSet0KotlinJvmFunctionsFunction0 = mPageOnClickSet0KotlinJvmFunctionsFunction0
            if (PageOnClickSet0KotlinJvmFunctionsFunction0 == null) {
                PageOnClickSet0KotlinJvmFunctionsFunction0 = Function0Impl()
                mPageOnClickSet0KotlinJvmFunctionsFunction0 = PageOnClickSet0KotlinJvmFunctionsFunction0
            }
            PageOnClickSet0KotlinJvmFunctionsFunction0 = PageOnClickSet0KotlinJvmFunctionsFunction0.setValue(Page)

            PageOnClickFeedbackAndroidViewViewOnClickListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (PageOnClickFeedbackAndroidViewViewOnClickListener == null) {
                PageOnClickFeedbackAndroidViewViewOnClickListener = OnClickListenerImpl3()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = PageOnClickFeedbackAndroidViewViewOnClickListener
            }
            PageOnClickFeedbackAndroidViewViewOnClickListener = PageOnClickFeedbackAndroidViewViewOnClickListener.setValue(Page)

            PageOnClickSetKotlinJvmFunctionsFunction0 = mPageOnClickSetKotlinJvmFunctionsFunction0
            if (PageOnClickSetKotlinJvmFunctionsFunction0 == null) {
                PageOnClickSetKotlinJvmFunctionsFunction0 = Function0Impl1()
                mPageOnClickSetKotlinJvmFunctionsFunction0 = PageOnClickSetKotlinJvmFunctionsFunction0
            }
            PageOnClickSetKotlinJvmFunctionsFunction0 = PageOnClickSetKotlinJvmFunctionsFunction0.setValue(Page)

            PageOnClickUpdateAndroidViewViewOnClickListener = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (PageOnClickUpdateAndroidViewViewOnClickListener == null) {
                PageOnClickUpdateAndroidViewViewOnClickListener = OnClickListenerImpl4()
                mPageOnClickUpdateAndroidViewViewOnClickListener = PageOnClickUpdateAndroidViewViewOnClickListener
            }
            PageOnClickUpdateAndroidViewViewOnClickListener = PageOnClickUpdateAndroidViewViewOnClickListener.setValue(Page)
        }
        // 0xd covers user (0x1), view model (0x4) and invalidate (0x8). For example, setPage alone
        // gives 0x2 and 0x2 and 0xd is 0, so this whole block is skipped.
        val dirtyUserFlags = dirtyFlags and 0xdL
        var OUserisMStatus = false
        var OUserisMStatusBoolean1 = false
        var OUserGetValue: User? = null
        var OUserMType: String? = null
        var ViewModelChannelName: String? = null
        var ViewModelShowAds = false
        var OUserisMStatusTextViewAndroidStringStartup: String? = null
        var OUserisMStatusTextViewAndroidStringIntegration: String? = null
        var buyNowBackground: Drawable? = null
        var buyNowTextColor: String? = null
        if (dirtyUserFlags != 0L) {
            // Channel name and ad flag are read only for view-model or full changes; a user-only
            // change (0x1) leaves them at their defaults, but the block that applies them is
            // skipped in that case too.
            if (dirtyFlags and 0xcL != 0L && ViewModel != null) {
                ViewModelChannelName = ViewModel.channelName
                ViewModelShowAds = ViewModel.showAds
            }
            val OUser: LiveData<*>? = if (ViewModel != null) ViewModel.oUser else null
            // Registering on every pass keeps slot 0 watching whichever oUser the current view
            // model exposes, so its later updates reach onFieldChange.
            this.updateLiveDataRegistration(0, OUser)
            if (OUser != null) {
                OUserGetValue = OUser.value as User?
            }
            // With no user both status flags stay false and the type stays null, so the non-member
            // texts and colours below are chosen.
            if (OUserGetValue != null) {
                OUserMType = OUserGetValue.mType
                OUserisMStatus = OUserGetValue.mStatus
                OUserisMStatusBoolean1 = OUserGetValue.mStatus
            }
            // The extra bits above 0x8 record which status branch was taken; among them only 0x80,
            // set for members, is read again below.
            if (dirtyUserFlags != 0L) {
                if (OUserisMStatus) {
                    dirtyFlags = dirtyFlags or 0x20L or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L
                }
            }
            if (dirtyFlags and 0xdL != 0L) {
                if (OUserisMStatusBoolean1) {
                    dirtyFlags = dirtyFlags or 0x200L or 0x800L or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L or 0x400L or 0x1000L
                }
            }
            OUserisMStatusTextViewAndroidStringStartup = if (OUserisMStatus) "尊敬的会员您好!" else "开通VIP会员"
            OUserisMStatusTextViewAndroidStringIntegration = if (OUserisMStatusBoolean1) "已开通" else "立即开通"
            // One of two drawables is picked by member status; the same flag also picks the button
            // text and the text colour on the next line.
            buyNowBackground = AppCompatResources.getDrawable(this.buyNow.context, if (OUserisMStatusBoolean1) 2131231213 else 2131231214)
            buyNowTextColor = if (OUserisMStatusBoolean1) "#CCCCCC" else "#B66A0D"
        }
        var OUserExpireTimesubstring010: String? = null
        // Runs only when 0x80 was set, that is for members. substring(0, 10) keeps the first ten
        // characters of expireTime, so expireTime must be at least that long or the call throws.
        if (dirtyFlags and 0x80L != 0L) {
            val OUserExpireTime = OUserGetValue?.expireTime
            val expireDate = OUserExpireTime?.substring(0, 10)
            OUserExpireTimesubstring010 = "会员到期 $expireDate"
        }
        // For non-members the upgrade prompt replaces the expiry text. The null in the else branch
        // is never applied, because the views are written only inside the matching block below.
        val dirtyMemberFlags = dirtyFlags and 0xdL
        if (dirtyMemberFlags != 0L) {
            if (!OUserisMStatus) {
                OUserExpireTimesubstring010 = "升级纯净尊享版享受更多专属特权"
            }
        } else {
            OUserExpireTimesubstring010 = null
        }
        if (dirtyMemberFlags != 0L) {
            ViewBindingAdapter.setBackground(this.buyNow, buyNowBackground)
            TextBindingUtil.setText(this.buyNow, OUserisMStatusTextViewAndroidStringIntegration)
            ViewAdapters.setTextColor(this.buyNow, buyNowTextColor)
            // member type label; an unknown type hides the label
            val memberTypeView = this.mboundView3
            // A null member type leaves the label's text untouched. An unrecognised type hides it.
            if (OUserMType != null) {
                // Type codes "3", "2" and "0" each map to their own label text.
                when (OUserMType) {
                    "3" -> memberTypeView.text = "年度会员"
                    "2" -> memberTypeView.text = "月度会员"
                    "0" -> memberTypeView.text = "永久会员"
                    else -> memberTypeView.visibility = View.GONE
                }
            }
            // True only for members whose type is null or one of the three known codes. For
            // example, a member of type "2" gives true, while a non-member or an unrecognised type
            // gives false.
            ViewAdapters.setVisible(this.mboundView3, OUserisMStatusBoolean1 && OUserMType in arrayOf(null, "3", "2", "0"))
            TextBindingUtil.setText(this.mboundView4, OUserisMStatusTextViewAndroidStringStartup)
            TextBindingUtil.setText(this.mboundView5, OUserExpireTimesubstring010)
        }
        // Attaches every cached handler together, so each one points at the same fragment passed
        // to setPage.
        if (dirtyFlags and 0xaL != 0L) {
            ViewAdapters.setOnClick(this.buyNow, PageOnClickVipAndroidViewViewOnClickListener)
            ViewAdapters.setOnClick(this.mboundView11, PageOnClickFeedbackAndroidViewViewOnClickListener)
            ViewAdapters.setOnClick(this.mboundView12, PageOnClickPrivacyListAndroidViewViewOnClickListener)
            ViewAdapters.setOnClick(this.mboundView13, PageOnClickUpdateAndroidViewViewOnClickListener)
            // The two frames take Kotlin function objects through setOnClickAction, whereas the
            // other views take View.OnClickListener.
            ViewAdapters.setOnClickAction(this.mboundView8, PageOnClickSet0KotlinJvmFunctionsFunction0)
            ViewAdapters.setOnClickAction(this.mboundView9, PageOnClickSetKotlinJvmFunctionsFunction0)
            ViewAdapters.setOnClick(this.parentalControl, PageParentalControlToggleAndroidViewViewOnClickListener)
        }
        // The user-name view shows the view model's channel name, and customerService's visibility
        // follows showAds.
        if (dirtyFlags and 0xcL != 0L) {
            ViewAdapters.setVisible(this.customerService, ViewModelShowAds)
            TextBindingUtil.setText(this.userName, ViewModelChannelName)
        }
        // AdSwitchUtil is read only on a full invalidate, so later switch changes appear only
        // after invalidateAll. userHead is shown exactly when parentalControl and mboundView7 are
        // hidden.
        if (dirtyFlags and 0x8L != 0L) {
            ViewAdapters.setVisible(this.mboundView7, AdSwitchUtil.isOpen())
            ViewAdapters.setVisible(this.parentalControl, AdSwitchUtil.isOpen())
            ViewAdapters.setVisible(this.userHead, !AdSwitchUtil.isOpen())
        }
    }

    /**
     * Each holder keeps one fragment reference. onClick uses !!, so it relies on setValue having
     * stored a non-null fragment, which executeBindings guarantees before attaching it.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VestMineFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            // Opens PrivacyListFragment through a navigator built on the fragment.
            ActivityNavigator.startFragment(ActivityNavigator(value), PrivacyListFragment::class.java)
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: VestMineFragment? = null
        override fun invoke() {
            val value = this.value!!
            // Opens CollectListFragment the same way as the privacy list handler.
            ActivityNavigator.startFragment(ActivityNavigator(value), CollectListFragment::class.java)
        }

        fun setValue(value: VestMineFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: VestMineFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            // Reads newVersionAvailable from the fragment's view model as an AhzyMineViewModel;
            // only an exact true starts the update check, while false or a null value shows the
            // toast.
            if ((value.viewModel as AhzyMineViewModel).newVersionAvailable.value == true) {
                // checkVersionUpdate runs in a coroutine launched with the fragment as its scope.
                value.launch {
                    value.checkVersionUpdate()
                }
            } else {
                ToastUtil.showToast(value, "当前已是最新版本")
            }
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: VestMineFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            // Opens FeedbackFragment through the fragment's navigator.
            ActivityNavigator.startFragment(ActivityNavigator(value), FeedbackFragment::class.java)
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: VestMineFragment? = null
        override fun invoke() {
            val value = this.value!!
            val navigator = ActivityNavigator(value)
            val name = VestDownloadActivity::class.java.name
            // Starts VestDownloadActivity's class name with FragmentAttachActivity as the host and
            // null as the extra argument.
            navigator.startFragmentInActivity(name, FragmentAttachActivity::class.java, null)
        }

        fun setValue(value: VestMineFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: VestMineFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            // Toggles the fragment's parental switch, so a tap anywhere on the parentalControl row
            // flips it.
            value.parentalSwitch.toggle()
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: VestMineFragment? = null
        override fun onClick(arg0: View) {
            val value = this.value!!
            val context: Context = value.requireContext()
            // The VIP screen opens only when shouldBlockVipPage returns false; otherwise the tap
            // does nothing.
            if (!DeviceInfo.shouldBlockVipPage(context)) {
                val navigator = ActivityNavigator(value)
                val name = VestBuyVipActivity::class.java.name
                navigator.startFragmentInActivity(name, FragmentAttachActivity::class.java, null)
            }
        }

        fun setValue(value: VestMineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * No included layouts are used. The id table below assigns slots 15 to 18, which the private
     * constructor hands to the superclass fields.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363357, 15)
            sViewsWithIds.put(2131362246, 16)
            sViewsWithIds.put(2131361884, 17)
            sViewsWithIds.put(2131361819, 18)
        }
    }
}
