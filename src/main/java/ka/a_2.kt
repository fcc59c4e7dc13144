package ka

import log.LogUtils

object a_2 {
    val a get() = this

    fun a(message: String) = LogUtils.showError(message)
}
