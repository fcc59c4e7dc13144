/*
 * Passes the link through VideoUrlUtil and hands the result to the fragment's download.
 */
package com.altetec.freering.module.waterclean

import video.VideoUrlUtil

class WaterCleanDownloadAction(private val fragment: WaterCleanFragment, private val url: String?) : () -> Unit {
    override fun invoke() = fragment.download(VideoUrlUtil.getVideoUrl(url))
}
