/*
 * Either level may be null, so read the types as data?.cols.
 */
package com.altetec.freering.data.bean.ring

/** The ring types, in data.cols. */
data class RingPageBean(val data: Cols?) {
    data class Cols(val cols: List<TypeListBean>?)
}
