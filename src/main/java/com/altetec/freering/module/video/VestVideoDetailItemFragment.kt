/*
 * Fetches one video as a one-item API page, so page number position + 1 yields the video at that
 * index. It then fills the title and the video path.
 */
package com.altetec.freering.module.video

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.altetec.freering.data.source.RingRepository
import com.altetec.freering.databinding.FragmentVestVideoPagerBinding
import com.altetec.freering.module.base.MYBaseFragment
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The video at "position" among those of "typeId"; it plays while the page is resumed. */
class VestVideoDetailItemFragment : MYBaseFragment<FragmentVestVideoPagerBinding, BaseViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewLifecycleOwner.lifecycleScope.launch {
            // Position 0 asks for page 1 of size 1, the first video; position 4 asks for page 5,
            // the fifth video. A missing "typeId" is sent as "".
            val page = get<RingRepository>().api.getVideos(args.getString("typeId") ?: "", args.getInt("position") + 1, 1)
            // An empty page leaves the title and the video unset.
            val video = page.data.data.firstOrNull() ?: return@launch
            binding.tvTitle.text = video.title
            binding.videoView.setVideoPath(video.videourl)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming starts or continues playback and pausing holds it, so only the visible page
        // plays.
        binding.videoView.start()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }
}
