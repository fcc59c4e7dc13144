/*
 * A video the API returns; because it is Serializable, it can be put in a Bundle.
 */
package com.altetec.freering.data.bean

import java.io.Serializable

data class VideoBean(val id: String, val typeId: String?, val title: String?, val imgurl: String?, val videourl: String?) : Serializable
