/*
 * Shared so that the list rows and the web page's title bar show the same text.
 */
package com.welsalia.common.module.policy

/** The titles of the two policy pages. */
object PolicyTitles {
    const val USER_AGREEMENT = "用户协议"
    const val PRIVACY_POLICY = "隐私政策"
}
