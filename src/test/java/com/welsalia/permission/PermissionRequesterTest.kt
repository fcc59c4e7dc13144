/*
 * Checks PermissionRequester.request while the write-settings app op is not allowed. It opens the
 * system write-settings screen for a result and runs its callback only if the op is allowed when
 * that result comes back. The op mode is set through the AppOpsManager shadow, and a headless
 * Fragment added to a FragmentActivity serves as the requester.
 */
package com.welsalia.permission

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    @Test
    fun runsTheCallbackOnlyOnceTheUserGrantsTheSettingsRight() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment before request is called with it.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val appOps = shadowOf(activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        fun allowWriteSettings(mode: Int) =
            appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, mode)
        var runs = 0

        allowWriteSettings(AppOpsManager.MODE_ERRORED)
        PermissionRequester.request(fragment) { runs++ }
        val refused = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, refused.action)
        // Coming back with the op still errored leaves the callback unrun.
        shadowOf(activity).receiveResult(refused, Activity.RESULT_CANCELED, null)
        assertEquals(0, runs)

        PermissionRequester.request(fragment) { runs++ }
        val granted = shadowOf(activity).nextStartedActivityForResult.intent
        // The op is allowed before the result arrives. The callback runs although the result code
        // is RESULT_CANCELED, so the op's mode decides, not the code.
        allowWriteSettings(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(granted, Activity.RESULT_CANCELED, null)
        assertEquals(1, runs)
    }
}
