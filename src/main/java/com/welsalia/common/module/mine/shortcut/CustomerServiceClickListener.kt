package com.welsalia.common.module.mine.shortcut

import android.view.View
import androidx.fragment.app.Fragment

class CustomerServiceClickListener(private val fragment: Fragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) = TODO("Mine tab")
}
