/*
 * A label identified by an Int id, together with its name.
 */
package com.altetec.freering.data.bean.ring

data class Labels(val id: Int, val name: String)
