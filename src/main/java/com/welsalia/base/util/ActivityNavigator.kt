/*
 * Gathers extras, then starts either an Activity or a host Activity that is told a fragment's
 * class name under FRAGMENT_NAME. Every start path ends in launch(), which builds the Intent from
 * the context, the extras and the flags. The many start and navigate methods are aliases, and the
 * companion forms take the navigator as an argument.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.base.FragmentAttachActivity

/**
 * Opens a page from [from] (a Fragment or a Context such as an Activity): an Activity class, or a
 * Fragment class hosted by an Activity (FragmentAttachActivity by default). The extras go on the
 * Intent; the host hands them to the fragment as its arguments.
 */
class ActivityNavigator(private val from: Any) {
    var flags = 0
    private val extras = Bundle()

    /**
     * bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold. Extras also
     * accumulate across starts of the same navigator.
     */
    fun putExtra(key: String, value: Any?) = apply { extras.putAll(bundleOf(key to value)) }

    fun put(key: String, value: Any?) = putExtra(key, value)

    /** Takes keys and values in turn: key1, value1, key2, value2, ... */
    fun putExtras(vararg keysAndValues: Any?) = apply {
        // Keys sit at even indexes: ("id", 3, "name", "a") puts two extras. With an odd count, the
        // last key's value index runs past the array.
        for (i in keysAndValues.indices step 2) putExtra(keysAndValues[i] as String, keysAndValues[i + 1])
    }

    fun startActivity(activity: Class<*>, options: Bundle?) = launch(activity, options)

    fun start(fragmentName: String, host: Class<out Activity>, options: Bundle?) =
        launch(host, options, fragmentName)

    fun startFragment(fragmentName: String, host: Class<out Activity>, options: Bundle?) =
        start(fragmentName, host, options)

    fun startFragmentInActivity(fragmentName: String, host: Class<out Activity>, options: Bundle?) =
        start(fragmentName, host, options)

    fun navigate(fragmentName: String, host: Class<out Activity>, options: Bundle?) =
        start(fragmentName, host, options)

    fun start(fragment: Class<*>) = start(fragment.name, FragmentAttachActivity::class.java, null)

    fun navigate(fragment: Class<*>) = start(fragment)

    private fun launch(activity: Class<*>, options: Bundle?, fragmentName: String? = null) {
        // A Fragment lends its context, and requireContext() throws if the fragment is detached.
        // Anything else must be a Context, or the cast fails.
        val context = if (from is Fragment) from.requireContext() else from as Context
        val intent = Intent(context, activity).putExtras(extras).addFlags(flags)
        fragmentName?.let { intent.putExtra(FragmentAttachActivity.FRAGMENT_NAME, it) }
        // Starting an activity from a non-Activity context, such as the Application, needs a new
        // task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent, options)
    }

    companion object {
        fun start(navigator: ActivityNavigator, fragment: Class<*>) = navigator.start(fragment)

        fun startFragment(navigator: ActivityNavigator, fragment: Class<*>) = navigator.start(fragment)
    }
}
