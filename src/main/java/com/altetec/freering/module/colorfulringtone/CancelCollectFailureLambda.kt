/*
 * Shows a short toast on the view model's context when uncollecting fails.
 */
package com.altetec.freering.module.colorfulringtone

import android.widget.Toast

fun VestColorfulRingtoneViewModel.cancelCollectFailure() {
    Toast.makeText(context, "取消收藏失败", Toast.LENGTH_SHORT).show()
}
