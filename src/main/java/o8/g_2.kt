package o8

import android.app.Activity
import statusbar.StatusBarHelper

object g_2 {
    fun g(activity: Activity) = StatusBarHelper.translucent(activity)
}
