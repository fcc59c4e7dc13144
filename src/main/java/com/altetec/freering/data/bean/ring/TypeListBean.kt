/*
 * One entry of RingPageBean's cols list; Serializable, so it fits in a Bundle.
 */
package com.altetec.freering.data.bean.ring

import java.io.Serializable

data class TypeListBean(val id: String, val simg: String?, val name: String, val detailImage: String?) : Serializable
