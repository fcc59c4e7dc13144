/*
 * Handles play and pause taps for two screens, with type choosing the branch and tmp read as that
 * screen's player or poller. Type 0 toggles an ExoPlayer and mirrors its state into isPlaying.
 * Other types flip isRotated, rotate the icon, and start or stop the media player together with a
 * polling runnable posted after one second.
 */
package com.altetec.freering.module.colorfulringtone

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.home.new_file.PlayFragment

class PlayClickListener(val fragment: MYBaseFragment<*, *>, val tmp: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {

        when (type) {
            0 -> {
                //播放按钮
                (fragment as VestColorfulRingtoneFragment).apply {
                    val player = tmp as ExoPlayer
                    // With no current ring the tap is ignored, so playback cannot start before a
                    // ring is chosen.
                    if (viewModel.currentRing.value != null) {
                        if (player.isPlaying) {
                            player.pause()
                            viewModel.isPlaying.postValue(false)
                        } else {
                            player.play()
                            viewModel.isPlaying.postValue(true)
                        }
                    }
                }
            }

            else -> {
                (fragment as PlayFragment).apply {

                    val poller = tmp as Runnable
                    // isRotated must already hold a Boolean, because the cast fails on null.
                    viewModel.isRotated.value = !(viewModel.isRotated.value as Boolean)

                    rotateIcon(viewBinding().ivP2,
                        !(viewModel.isRotated.value as Boolean))


                    if (viewModel.isRotated.value as Boolean) {
                        mediaPlayer?.start()
                        playHandler!!.postDelayed(poller, 1000) // 开始轮询

                    } else {
                        mediaPlayer?.pause()
                        playHandler!!.removeCallbacks(poller) // 停止轮询
                    }
                }
            }
        }
    }


}
