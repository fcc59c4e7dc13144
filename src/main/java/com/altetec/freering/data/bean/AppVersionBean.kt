/*
 * The newest app version the server reports; content may be null.
 */
package com.altetec.freering.data.bean

data class AppVersionBean(val versionCode: Int, val versionName: String, val content: String?)
