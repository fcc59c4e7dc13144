/*
 * Inflates data-binding layouts inside a Robolectric FragmentActivity and checks the generated
 * bindings. Every layout registered in DataBinderMapperImpl must produce its own BindingImpl
 * class, and the bindings of three screens must change drawables and text when their view models'
 * LiveData change. Each binding takes the activity as its lifecycle owner, so updates reach the
 * views only after the main looper has been idled.
 */
package com.altetec.freering.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import com.altetec.freering.DataBinderMapperImpl
import com.altetec.freering.R
import com.altetec.freering.module.colorfulringtone.VestColorfulRingtoneViewModel
import com.altetec.freering.module.home.new_file.PlayViewModel
import com.altetec.freering.module.mine.VestMineViewModel
import com.welsalia.common.data.bean.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BindingImplsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Wrapping the activity in R.style.QMUI_Compat means the layouts' theme attributes resolve
     * against that style rather than the activity's default theme.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.QMUI_Compat))

    /**
     * Inflates into a FrameLayout parent without attaching to it, so layout params are created but
     * the view stays detached; the lifecycle owner lets LiveData-bound expressions observe.
     */
    private fun <B : ViewDataBinding> inflate(layoutId: Int): B =
        DataBindingUtil.inflate<B>(inflater, layoutId, FrameLayout(activity), false).apply { lifecycleOwner = activity }

    /**
     * Returns the resource id that Robolectric recorded when the drawable was created, so tests
     * compare ids instead of drawable contents.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun everyMappedLayoutInflatesIntoItsOwnBinding() {
        // sLocalLayouts is keyed by layout resource id; its size pins how many layouts the mapper
        // knows.
        val layouts = DataBinderMapperImpl.sLocalLayouts
        assertEquals(53, layouts.size())
        for (i in 0 until layouts.size()) {
            val name = app.resources.getResourceEntryName(layouts.keyAt(i))
            // Builds the expected class name by capitalising each underscore-separated part of the
            // entry name; for example, fragment_vest_mine becomes FragmentVestMineBindingImpl.
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // The layout name serves as the assertion message, so a failure names the layout.
            assertEquals(name, impl, inflate<ViewDataBinding>(layouts.keyAt(i)).javaClass.simpleName)
        }
    }

    @Test
    fun colourfulBindingFollowsTheCollectedAndPlayingState() {
        val binding = inflate<FragmentVestColorfulRingtoneBinding>(R.layout.fragment_vest_colorful_ringtone)
        val vm = VestColorfulRingtoneViewModel(app, SavedStateHandle(), GlobalContext.get().get())
        binding.vm = vm
        // The star has no field in the binding, so it is reached as the third child of the play
        // button's parent.
        val star = (binding.ivChangePlay.parent as ViewGroup).getChildAt(2) as ImageView
        // Idling runs the pending binding, so the first icons reflect the view model's initial
        // values.
        ShadowLooper.idleMainLooper()
        assertEquals(2131231544, resId(star))
        assertEquals(2131231548, resId(binding.ivChangePlay))
        // Both values change before a single idle, and one binding pass applies both expressions.
        vm.isCollected.value = true
        vm.isPlaying.value = true
        ShadowLooper.idleMainLooper()
        assertEquals(2131231547, resId(star))
        assertEquals(2131231549, resId(binding.ivChangePlay))
    }

    @Test
    fun playBindingFollowsTheCollectedAndPlayingState() {
        val binding = inflate<FragmentPlayBinding>(R.layout.fragment_play)
        val vm = PlayViewModel(app, SavedStateHandle())
        binding.viewModel = vm
        vm.isCollected.value = true
        vm.isPlaying.value = true
        ShadowLooper.idleMainLooper()
        assertEquals(2131231547, resId(binding.ivCollect))
        assertEquals(2131231609, resId(binding.ivIsPlaying))
    }

    @Test
    fun mineBindingShowsTheMembership() {
        val binding = inflate<FragmentVestMineBinding>(R.layout.fragment_vest_mine)
        val vm = VestMineViewModel(app)
        binding.viewModel = vm
        ShadowLooper.idleMainLooper()
        assertEquals("立即开通", binding.buyNow.text)
        // Setting this User switches the button's text and its background resource.
        vm.oUser.value = User("3", true, "2027-01-01 00:00:00")
        ShadowLooper.idleMainLooper()
        assertEquals("已开通", binding.buyNow.text)
        assertEquals(2131231213, shadowOf(binding.buyNow.background).createdFromResId)
    }
}
