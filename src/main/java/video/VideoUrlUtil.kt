/*
 * Reads the first clipboard item as text and pulls out its first http or https link, which runs up
 * to the next whitespace.
 */
package video

import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity

/** Finds the link in a share text, such as the one on the clipboard. */
object VideoUrlUtil {
    private val url = Regex("https?://\\S+")

    fun getClipboardMsg(activity: FragmentActivity): String? =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
            ?.getItemAt(0)?.coerceToText(activity)?.toString()

    fun isVideoUrl(text: String?) = text != null && url.containsMatchIn(text)

    /**
     * No text or no link gives an empty string, never null.
     */
    fun getVideoUrl(text: String?) = text?.let { url.find(it)?.value } ?: ""
}
