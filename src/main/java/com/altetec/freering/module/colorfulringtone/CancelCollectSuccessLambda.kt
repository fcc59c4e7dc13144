/*
 * Shows a short toast on the view model's context confirming that uncollecting succeeded.
 */
package com.altetec.freering.module.colorfulringtone

import android.widget.Toast

fun VestColorfulRingtoneViewModel.cancelCollectSuccess() {
    Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show()
}
