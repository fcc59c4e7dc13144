/*
 * Takes a list instead of an array and defers to the permissionutil check, so an empty list counts
 * as granted.
 */
package permission

import android.app.Activity

object PermissionUtils {
    fun hasPermissions(activity: Activity, permissions: List<String>) =
        permissionutil.PermissionUtils.hasPermissions(activity, permissions.toTypedArray())
}
