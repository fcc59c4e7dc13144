/*
 * Adds the newly collected ring to the view model's in-memory collectedRings list, then confirms
 * with a short toast.
 */
package com.altetec.freering.module.colorfulringtone

import android.widget.Toast
import com.altetec.freering.data.bean.ring.CollectRing

fun VestColorfulRingtoneViewModel.addCollectSuccess(collectRing: CollectRing) {
    collectedRings.add(collectRing)
    Toast.makeText(context, "收藏成功", Toast.LENGTH_SHORT).show()
}
