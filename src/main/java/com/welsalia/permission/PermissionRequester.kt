/*
 * Requests runtime permissions, or the right to write system settings, from a fragment without
 * registering launchers ahead of time. Each request registers a one-shot launcher under a fresh
 * key on the activity's registry, launches it, and unregisters it when the result arrives. The
 * grant state is then checked again, rather than trusting the contract's output, before onGranted
 * runs.
 */
package com.welsalia.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import permissionutil.PermissionUtils
import java.util.concurrent.atomic.AtomicInteger

/** Asks through the activity's result registry and runs the granted callback once granted. */
object PermissionRequester {
    /**
     * Gives each registry key a unique number, so overlapping requests never share a launcher.
     */
    private val requests = AtomicInteger()

    /** Asks for the right to change system settings, which setting a ringtone needs. */
    fun request(fragment: Fragment, onGranted: () -> Unit) {
        val context = fragment.requireContext()
        // Already granted: the callback runs at once and no screen opens.
        if (Settings.System.canWrite(context)) return onGranted()
        // The package URI opens this app's own entry on the settings screen.
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))
        launch(fragment, ActivityResultContracts.StartActivityForResult(), intent) {
            // The settings screen returns no grant result, so the right is checked again. If it is
            // still missing, nothing happens.
            if (Settings.System.canWrite(context)) onGranted()
        }
    }

    /** Shows [rationale] through [onRationale] when the user already refused once, then asks. */
    fun request(
        fragment: Fragment,
        permissions: Array<String>,
        rationale: String,
        deniedTip: String,
        onRationale: (String) -> Unit,
        onGranted: () -> Unit
    ) {
        val context = fragment.requireContext()
        if (PermissionUtils.hasPermissions(context, permissions)) return onGranted()
        // The rationale is shown and the request starts right after it, without waiting on the
        // user.
        if (permissions.any { fragment.shouldShowRequestPermissionRationale(it) }) onRationale(rationale)
        launch(fragment, ActivityResultContracts.RequestMultiplePermissions(), permissions) {
            if (PermissionUtils.hasPermissions(context, permissions)) onGranted()
            else Toast.makeText(context, deniedTip, Toast.LENGTH_SHORT).show()
        }
    }

    private fun <I, O> launch(fragment: Fragment, contract: ActivityResultContract<I, O>, input: I, callback: (O) -> Unit) {
        // lateinit lets the result lambda refer to the launcher it is being assigned to.
        lateinit var launcher: ActivityResultLauncher<I>
        // Registering straight on the registry is not tied to a lifecycle. So this works outside
        // onCreate, and the launcher lives until its result unregisters it.
        launcher = fragment.requireActivity().activityResultRegistry
            .register("permission_request_" + requests.incrementAndGet(), contract) {
                launcher.unregister()
                callback(it)
            }
        launcher.launch(input)
    }
}
