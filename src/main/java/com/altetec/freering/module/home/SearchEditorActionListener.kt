/*
 * Runs a search when the keyboard's search action fires. It takes the query from the view model's
 * hot word, or from its hint, and shows a toast if there is neither. Otherwise it shows the
 * results, reloads the data and hides the keyboard.
 */
package com.altetec.freering.module.home

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import toast.ToastUtils

class SearchEditorActionListener(
    private val fragment: VestSearchFragment, private val editText: EditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty typed word falls back to the hint; a missing one does not
            val query = fragment.getViewModel().hotWord.value?.let {
                // Example: hotWord "" with hint "abc" gives "abc", but hotWord null gives null, so
                // the toast shows even when a hint exists.
                if (it.isEmpty()) fragment.getViewModel().hint.value else it
            }
            if (query.isNullOrEmpty()) {
                ToastUtils.show(fragment, "请输入关键字搜索")
                return true
            }
            fragment.getViewModel().visible.value = true
            fragment.getViewModel().loadData()
            //隐藏键盘
            val imm: InputMethodManager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            return true
        }

        // Other actions return false so they are left unhandled here.
        return false
    }
}
