package com.google.common.math

/** The titles of the two policy pages. */
object e_2 {
    const val g = "用户协议"
    const val f = "隐私政策"
}
