package com.altetec.freering.data.bean.ring

/** The hot words. */
data class RingListBean(val data: List<String>?)
