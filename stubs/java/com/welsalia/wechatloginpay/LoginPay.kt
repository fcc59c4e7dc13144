// Stand-in for the maker's WeChat/Alipay sign-in and payment module (billing and sign-in services,
// not rebuilt): a payment answers unpaid, a sign-in answers no user.
package com.welsalia.wechatloginpay

import android.app.Activity
import androidx.annotation.VisibleForTesting

object LoginPay {
    /** What a payment answers; only a test's own call may set it. */
    @VisibleForTesting
    var paid = false

    fun pay(activity: Activity, goodId: String, channel: String, onResult: (paid: Boolean) -> Unit) = onResult(paid)

    fun login(activity: Activity, onResult: (userId: String?) -> Unit) = onResult(null)
}
