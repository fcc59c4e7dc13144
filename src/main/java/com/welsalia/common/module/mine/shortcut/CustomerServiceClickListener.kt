/*
 * Builds the page URL from the API base URL string plus the media path. It opens that URL with the
 * title bar shown and JavaScript on. Any type other than 1 makes the click do nothing.
 */
package com.welsalia.common.module.mine.shortcut

import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.common.R
import com.welsalia.common.module.web.WebPageFragment

/** Type 1 opens the customer-service page of the API server. */
class CustomerServiceClickListener(private val fragment: Fragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 1) {
            WebPageFragment.WebPageLauncher.launch(fragment.requireContext(), "联系客服",
                fragment.getString(R.string.api_base_url) + "media/customer_service.html", false, null, true, true)
        }
    }
}
