/*
 * Checks that ActivityNavigator opens fragments inside FragmentAttachActivity, by class name or by
 * class, with its extras as the fragment's arguments. hostedFragment takes the intent the app last
 * started and checks that it targets FragmentAttachActivity. It then builds that activity and
 * reads back the fragment in its content frame.
 */
package com.welsalia.base.util

import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A top-level class with a no-argument constructor, so the host can create it from its name.
 */
class HostedFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class ActivityNavigatorTest {
    private val application = RuntimeEnvironment.getApplication()

    private fun hostedFragment(): Fragment {
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
    }

    @Test
    fun startFormsOpenTheNamedFragmentWithTheExtrasAsItsArguments() {
        // The extra put before startFragment must reappear as an argument of the hosted fragment.
        ActivityNavigator(application).putExtra("hotWord", "love")
            .startFragment(HostedFragment::class.java.name, FragmentAttachActivity::class.java, null)
        val byName = hostedFragment()
        assertTrue(byName is HostedFragment)
        assertEquals("love", byName.requireArguments().getString("hotWord"))

        // putExtras takes alternating keys and values, here position 3 and total 9.
        ActivityNavigator.start(ActivityNavigator(application).apply { putExtras("position", 3, "total", 9) },
            HostedFragment::class.java)
        val byClass = hostedFragment()
        assertTrue(byClass is HostedFragment)
        assertEquals(3, byClass.requireArguments().getInt("position"))
        assertEquals(9, byClass.requireArguments().getInt("total"))
    }
}
