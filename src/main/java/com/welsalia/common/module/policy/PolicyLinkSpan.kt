/*
 * Acts as a clickable link inside policy text. A click opens WebPageFragment with the given url
 * and a title chosen from urlType: 0 gives the user agreement and any other value gives the
 * privacy policy. The link is drawn in the theme's colorPrimary with no underline.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.welsalia.common.DeviceInfo
import com.welsalia.common.module.web.WebPageFragment

class PolicyLinkSpan(val context: Context, val urlType: Int, val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A PolicyLinkCallback is stored in the shared static WebPageFragment.callback only for
        // urlType 1 on one specific channel.
        if (urlType == 1) {
            if (DeviceInfo.getChannel(context) == "vivo") {
                WebPageFragment.callback = PolicyLinkCallback()
            }
        }
        WebPageFragment.WebPageLauncher.launch(
                context,
                if (urlType == 0) PolicyTitles.USER_AGREEMENT else PolicyTitles.PRIVACY_POLICY,
                url,
                false,
                null,
                true,
                true
        )
    }

    override fun updateDrawState(ds: TextPaint) {

        try {
            // Color.GREEN is the fallback when the theme has no colorPrimary. If an exception is
            // thrown, the underline setting below is skipped.
            val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            ds.color = typedArray.getColor(0, Color.GREEN)
            typedArray.recycle()
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
