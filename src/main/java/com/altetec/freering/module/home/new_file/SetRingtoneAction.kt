/*
 * Runs the download through the play view model's execute. On success it asks for permission and
 * sets the saved file as the ringtone; a failed download only shows a toast.
 */
package com.altetec.freering.module.home.new_file

import android.widget.TextView
import com.welsalia.permission.PermissionRequester
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.module.base.RingtoneSetter
import di.KoinQualifiers
import org.koin.core.context.GlobalContext
import toast.ToastUtils
import java.io.File
import java.net.URL

/** Downloads the remote [ring] into the download folder and sets it as the ringtone. */
class SetRingtoneAction(private val tvRing: TextView, private val ring: RingDataBean, private val fragment: PlayFragment) : () -> Unit {
    override fun invoke() {
        val dir = GlobalContext.get().get<File>(KoinQualifiers.downloadDir)
        // The name is the title plus the URL's last extension: title "Rain" with a URL ending
        // "a.mp3" gives Rain.mp3. An existing file of that name is overwritten.
        val file = File(dir, ring.title + "." + ring.audiourl!!.substringAfterLast('.'))
        fragment.getViewModel().execute {
            // use closes both streams even when the copy throws.
            URL(ring.audiourl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        }.onSuccess {
            PermissionRequester.request(fragment) {
                RingtoneSetter.setRingtone(tvRing.context, file)
                ToastUtils.show(fragment, "设置成功")
            }
        }.onError { ToastUtils.show(fragment, "铃声下载失败") }
    }
}
