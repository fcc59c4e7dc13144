/*
 * Shows a short toast confirming that the ring was un-collected.
 */
package com.altetec.freering.module.home.new_file

import android.widget.Toast

fun PlayViewModel.cancelCollectDone() {
    Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show()
}
