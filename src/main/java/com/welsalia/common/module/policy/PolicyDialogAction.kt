/*
 * Invoked with the dialog once it exists, this looks up views by id, so the dialog's layout must
 * hold policy_content, agree and disagree. The two link spans carry index 0 and 1, plus page URLs
 * built from the API base URL and the media path. The agree button goes to
 * PolicyActionClickListener. The disagree button goes to PolicyDialogClickListener, which also
 * gets the activity.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R

/** Fills the privacy-policy dialog: the text with its two policy links, and the agree and disagree buttons. */
class PolicyDialogAction(
    private val activity: FragmentActivity,
    private val disAgreeCallback: (() -> Unit)?,
    private val agreeCallback: () -> Unit
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        val pages = activity.getString(R.string.api_base_url) + "media/"
        dialog.findViewById<TextView>(R.id.policy_content).apply {
            text = SpannableStringBuilder("欢迎使用！请阅读并同意")
                .append("《用户协议》", PolicyLinkSpan(activity, 0, pages + "user_agreement.html"), 0)
                .append("和")
                .append("《隐私政策》", PolicyLinkSpan(activity, 1, pages + "privacy_policy.html"), 0)
                .append("后开始使用。")
            // Without LinkMovementMethod, the link spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.findViewById<View>(R.id.agree).setOnClickListener(PolicyActionClickListener(dialog, agreeCallback, 0))
        dialog.findViewById<View>(R.id.disagree).setOnClickListener(PolicyDialogClickListener(dialog, disAgreeCallback, activity))
    }
}
