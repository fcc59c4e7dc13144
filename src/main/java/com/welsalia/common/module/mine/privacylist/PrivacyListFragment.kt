/*
 * Builds a plain vertical list in code, with no layout file, holding one tappable text row per
 * policy page. Each row's URL is the API server's base URL from resources, plus the media path and
 * the page's file name. A tap hands the row's title and that URL to WebPageFragment's launcher.
 */
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.R
import com.welsalia.common.module.policy.PolicyTitles
import com.welsalia.common.module.web.WebPageFragment

/** The user agreement and the privacy policy, each row opening its page. */
class PrivacyListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pages = getString(R.string.api_base_url) + "media/"
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            mapOf(PolicyTitles.USER_AGREEMENT to "user_agreement.html", PolicyTitles.PRIVACY_POLICY to "privacy_policy.html").forEach { (title, page) ->
                addView(TextView(context).apply {
                    text = title
                    // Padding is in raw pixels, not dp, so rows look smaller on denser screens.
                    setPadding(48, 48, 48, 48)
                    // In the launcher's parameter order: not full screen, no extra arguments,
                    // title bar shown, JavaScript on.
                    setOnClickListener { WebPageFragment.WebPageLauncher.launch(context, title, pages + page, false, null, true, true) }
                })
            }
        }
    }
}
