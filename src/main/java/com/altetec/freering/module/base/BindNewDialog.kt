/*
 * Creates a CommonBindDialog, sets its layout id, then runs init on it and returns it.
 */
package com.altetec.freering.module.base

import com.rainy.dialog.CommonBindDialog

fun bindNewDialog(layoutId: Int, init: CommonBindDialog.() -> Unit) =
    CommonBindDialog().apply {
        this.layoutId = layoutId
        init()
    }
