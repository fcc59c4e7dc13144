/*
 * It only logs: logInfo ends in a debug-level line under the FreeRing tag.
 */
package com.welsalia.common.module.policy

import log.LogUtils

/** Records that the privacy policy page was shown in full. */
class PolicyLinkCallback : () -> Unit {
    override fun invoke() = LogUtils.logInfo("隐私政策已展示")
}
