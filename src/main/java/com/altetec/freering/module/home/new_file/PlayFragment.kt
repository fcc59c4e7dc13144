/*
 * Runs the play screen for one ring. A MediaPlayer streams the ring's audiourl, a main-thread
 * Handler copies its position into the seek bar and time label every second, and completion resets
 * both. The player and the handler live in fields so that onDestroyView can stop polling and
 * release the player. LocalFileActions sets a local file as the ringtone once storage and settings
 * permissions are granted. startPlay opens this screen with the ring under "audio_info".
 */
package com.altetec.freering.module.home.new_file

import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.permission.PermissionRequester
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.databinding.FragmentPlayBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.altetec.freering.module.base.RingtoneSetter
import com.altetec.freering.module.colorfulringtone.ClickActionListener
import com.altetec.freering.module.colorfulringtone.PlayClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils
import java.io.File

class PlayFragment : MYBaseFragment<FragmentPlayBinding, PlayViewModel>() {
    /**
     * The fragment arguments become the SavedStateHandle, which is where PlayViewModel finds
     * "audio_info".
     */
    private val mViewModel by viewModel<PlayViewModel>(state = { requireArguments() })

    var mediaPlayer: MediaPlayer? = null

    var playHandler: Handler? = null

    override fun getViewModel(): PlayViewModel = mViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = mViewModel
        // Without a ring the screen stays bare: no title is set, no player is created and no
        // listeners are attached.
        val ring = mViewModel.ringData ?: return
        requireActivity().title = ring.title
        // Both objects are stored before any listener is wired, so onDestroyView can always clean
        // them up.
        val handler = Handler(Looper.getMainLooper())
        val player = MediaPlayer()
        playHandler = handler
        mediaPlayer = player
        // Polls the progress while playing; the play button's PlayClickListener starts and stops it.
        val poller = object : Runnable {
            override fun run() {
                showPosition(player.currentPosition)
                // Re-posts itself every second until completion removes it or onDestroyView clears
                // the handler.
                handler.postDelayed(this, 1000)
            }
        }
        player.setOnPreparedListener {
            // The seek bar's maximum is the duration in milliseconds, the same unit that
            // showPosition writes.
            binding.seekBar.max = it.duration
            binding.tvDuration.text = formatTime(it.duration)
        }
        player.setOnCompletionListener {
            // Stops polling first, then resets the playing flag, the arm and the position to 0.
            handler.removeCallbacks(poller)
            mViewModel.isRotated.value = false
            rotateIcon(binding.ivP2, true)
            showPosition(0)
        }
        player.setDataSource(ring.audiourl)
        // prepareAsync returns at once; the duration is filled in later by the prepared listener.
        player.prepareAsync()
        // The arm starts off the disc, the same pose that completion returns it to.
        rotateIcon(binding.ivP2, true)
        binding.ivIsPlaying.setOnClickListener(PlayClickListener(this, poller, 1))
        binding.tvRing.setOnClickListener(ClickActionListener(this, 1))
    }

    override fun onDestroyView() {
        // Callbacks are cleared before release so the poller never reads a released player.
        playHandler?.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }

    private fun showPosition(millis: Int) {
        binding.seekBar.progress = millis
        binding.tvCurrent.text = formatTime(millis)
    }

    /**
     * Minutes are not wrapped: 125000 ms gives 02:05, and 3723000 ms gives 62:03.
     */
    private fun formatTime(millis: Int) = "%02d:%02d".format(millis / 60000, millis / 1000 % 60)

    /** Swings the tone arm off the disc when [rotate], onto it otherwise. */
    fun rotateIcon(view: ImageView, rotate: Boolean) {
        view.rotation = if (rotate) -30f else 0f
    }

    fun onBackClick() = close()

    object LocalFileActions {
        // Sets the given file as the ringtone, but only after two permission requests succeed in
        // turn.
        class RequestStoragePermissionAction(private val fragment: PlayFragment, private val path: File?) : () -> Unit {
            override fun invoke() = PermissionRequester.request(fragment, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                "设置本地铃声需要读取存储", "没有存储权限，无法设置铃声", { ToastUtils.show(fragment, it) }) {
                // The second request is made only after storage access is granted, and the
                // ringtone is set inside it.
                PermissionRequester.request(fragment) {
                    // path must not be null here, or !! throws.
                    RingtoneSetter.setRingtone(fragment.requireContext(), path!!)
                    ToastUtils.show(fragment, "设置成功")
                }
            }
        }
    }

    companion object {
        /**
         * Passes the ring under "audio_info", the key that PlayViewModel reads.
         */
        fun startPlay(activity: FragmentActivity, bean: RingDataBean) =
            ActivityNavigator(activity).putExtra("audio_info", bean).start(PlayFragment::class.java)
    }
}
