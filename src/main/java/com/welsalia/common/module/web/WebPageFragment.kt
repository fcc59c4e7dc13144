/*
 * Shows one URL in a WebView set up from the fragment's arguments, which use the same keys the
 * launcher puts as extras. The arguments choose JavaScript, the action bar title and whether the
 * bar is hidden. A shared static callback runs once, after the next page finishes loading.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welsalia.base.util.ActivityNavigator

/** Shows a web page inside the app. */
class WebPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        WebView(requireContext()).apply {
            // Throws if the fragment has no arguments, so it must be started through the launcher
            // or given the same keys.
            val args = requireArguments()
            settings.javaScriptEnabled = args.getBoolean(JAVA_SCRIPT)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    // Cleared right after it runs, so it fires for the first finished page only,
                    // not for redirects or later links.
                    callback?.invoke()
                    callback = null
                }
            }
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.apply {
                title = args.getString(TITLE)
                // The bar hides if fullScreen is set or showTitle is off, so fullScreen wins over
                // showTitle.
                if (args.getBoolean(FULL_SCREEN) || !args.getBoolean(SHOW_TITLE)) hide()
            }
            // A missing URL throws here, when the view is created.
            loadUrl(args.getString(URL)!!)
        }

    companion object {
        private const val TITLE = "title"
        private const val URL = "url"
        private const val FULL_SCREEN = "full_screen"
        private const val SHOW_TITLE = "show_title"
        private const val JAVA_SCRIPT = "java_script"

        /** Runs once, when the next page has loaded. */
        var callback: (() -> Unit)? = null
    }

    object WebPageLauncher {
        fun launch(
            context: Context,
            title: String,
            url: String,
            fullScreen: Boolean,
            extras: Bundle?,
            showTitle: Boolean,
            javaScript: Boolean
        ) = ActivityNavigator(context)
            .putExtras(TITLE, title, URL, url, FULL_SCREEN, fullScreen, SHOW_TITLE, showTitle, JAVA_SCRIPT, javaScript)
            .apply { extras?.keySet()?.forEach { putExtra(it, extras.get(it)) } }
            .start(WebPageFragment::class.java)
    }
}
