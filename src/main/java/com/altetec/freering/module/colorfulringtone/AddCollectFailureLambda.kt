/*
 * Shows a short toast on the view model's context when collecting fails.
 */
package com.altetec.freering.module.colorfulringtone

import android.widget.Toast

fun VestColorfulRingtoneViewModel.addCollectFailure() {
    Toast.makeText(context, "收藏失败", Toast.LENGTH_SHORT).show()
}
