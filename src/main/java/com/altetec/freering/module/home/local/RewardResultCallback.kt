/*
 * Adapts a Boolean reward result by running the given action only on success.
 */
package com.altetec.freering.module.home.local

class RewardResultCallback(
    private val action: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            action.invoke()
        }
    }

}
