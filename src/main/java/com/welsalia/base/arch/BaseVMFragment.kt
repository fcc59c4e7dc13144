/*
 * A fragment base with two flags that subclasses may override, both true by default, and two names
 * for going back.
 */
package com.welsalia.base.arch

import androidx.fragment.app.Fragment

abstract class BaseVMFragment : Fragment() {
    open val isAutoPlayEnabled: Boolean get() = true

    open val isAdLoadEnabled: Boolean get() = true

    /** Goes back like the back key: pops this page's back stack, or finishes its activity. */
    fun close() = requireActivity().onBackPressed()

    fun finishPage() = close()
}
