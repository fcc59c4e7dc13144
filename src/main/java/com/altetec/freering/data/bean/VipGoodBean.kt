package com.altetec.freering.data.bean

/** A VIP offer; type is the member type it buys (2 monthly, 3 yearly, 0 lifetime). */
data class VipGoodBean(val id: String, val type: String, val name: String, val price: String)
