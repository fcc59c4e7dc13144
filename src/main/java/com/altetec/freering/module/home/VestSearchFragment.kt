/*
 * Turns the ring list into a search page. Typed text goes into the view model's hotWord, and the
 * editor action goes to SearchEditorActionListener. The list area is shown only while visible is
 * true.
 */
package com.altetec.freering.module.home

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.altetec.freering.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class VestSearchFragment : VestRingtonePlayFragment() {
    private val mViewModel by viewModel<VestSearchViewModel>(state = { requireArguments() })

    /**
     * Both getters return the same model, so the base class and the list share one state.
     */
    override fun getViewModel(): VestSearchViewModel = mViewModel

    override fun obtainViewModel(): VestSearchViewModel = mViewModel

    override fun getLayoutId() = R.layout.activity_vest_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.back).setOnClickListener(RetryClickListener(this, 0))
        val searchEdit = view.findViewById<EditText>(R.id.search_edit)
        // The hint is read once here; later changes to the view model's hint do not reach the
        // field.
        searchEdit.hint = mViewModel.hint.value
        // Every edit overwrites hotWord. Clearing the text stores "", so loadRings falls back to
        // the hint.
        searchEdit.doAfterTextChanged { mViewModel.hotWord.value = it.toString() }
        searchEdit.setOnEditorActionListener(SearchEditorActionListener(this, searchEdit))
        mViewModel.visible.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.swipe_refresh).isVisible = it }
    }
}
