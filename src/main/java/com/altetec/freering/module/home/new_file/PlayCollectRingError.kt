/*
 * Shows a short toast, naming the ring's title, after a successful collect.
 */
package com.altetec.freering.module.home.new_file

import android.widget.Toast
import com.altetec.freering.data.bean.ring.CollectRing

fun PlayViewModel.collectRingDone(collectRing: CollectRing) {
    Toast.makeText(context, "${collectRing.title} 收藏成功", Toast.LENGTH_SHORT).show()
}
