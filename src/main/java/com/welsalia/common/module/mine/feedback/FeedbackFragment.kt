/*
 * A feedback page built in code from a text field and a submit button. Each tap sends the text,
 * even when empty, from lifecycleScope. It then toasts the server's errorMsg, or its data when
 * errorMsg is null. The request ends if the fragment is destroyed.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.altetec.freering.data.source.RingRepository
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import util.ToastUtil

/** The feedback page: sends the text to the API server and tells its answer. */
class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = EditText(requireContext()).apply { hint = "请输入您的意见或建议" }
        val send = Button(requireContext()).apply { text = "提交" }
        send.setOnClickListener {
            lifecycleScope.launch {
                // Koin supplies the repository anew on each tap.
                val result = get<RingRepository>().api.sendFeedback(content.text.toString())
                ToastUtil.show(this@FeedbackFragment, result.errorMsg ?: result.data)
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(send)
        }
    }
}
