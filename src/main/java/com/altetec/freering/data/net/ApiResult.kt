package com.altetec.freering.data.net

/** A call's answer: on a failure, errorMsg says why and data is empty. */
data class ApiResult<T>(val data: T, val errorMsg: String? = null)
