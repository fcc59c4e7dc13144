package com.altetec.freering.data.bean

/** One page of a list that the API serves. */
data class PageBean<T>(val data: List<T>)
