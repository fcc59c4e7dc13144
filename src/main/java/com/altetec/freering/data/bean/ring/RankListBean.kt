/*
 * One rank board; its id can be passed as typeId to getRingPage.
 */
package com.altetec.freering.data.bean.ring

data class RankListBean(val id: String, val simg: String?, val name: String, val detailImage: String?)
