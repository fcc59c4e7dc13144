/*
 * A bottom sheet whose content comes from a data-binding layout, which must be set in layoutId
 * before the sheet is shown.
 */
package com.rainy.dialog.buttom

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet that inflates [layoutId] into its binding and runs [init] on it. */
class CommonBottomDialog<B : ViewDataBinding> : BottomSheetDialogFragment() {
    var layoutId = 0
    var init: (B, Dialog) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        // Bound LiveData stops updating once the sheet's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The dialog already exists at this point, so init can wire buttons that dismiss it.
        init(binding, requireDialog())
        return binding.root
    }
}
