/*
 * A rename dialog built in code: a field for the new name above a confirm button handled by
 * ResetNameClickListener.
 */
package com.altetec.freering.util.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.altetec.freering.module.home.ResetNameClickListener

class ResetNameDialog : DialogFragment() {
    /**
     * lateinit: reading it before the view is created throws UninitializedPropertyAccessException,
     * and so does reading mContext.
     */
    lateinit var mEtName: EditText
    lateinit var mContext: Context
    /**
     * Set by the caller before show(), as WorksListFragment does with the file being renamed.
     */
    var mListener: ResetNameListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            mContext = context
            orientation = LinearLayout.VERTICAL
            mEtName = EditText(context).apply { hint = "请输入新名称" }
            addView(mEtName)
            addView(Button(context).apply {
                text = "确定"
                setOnClickListener(ResetNameClickListener(this@ResetNameDialog, 1))
            })
        }
}
