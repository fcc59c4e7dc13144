/*
 * One ring from a page or a search; every field may be null, and it is Serializable.
 */
package com.altetec.freering.data.bean.ring

import java.io.Serializable

data class RingDataBean(val id: String?, val title: String?, val imgurl: String?, val audiourl: String?) : Serializable
