/*
 * Holds the RingApi from which CollectSource and RingPagingSource make their requests.
 */
package com.altetec.freering.data.source

import com.altetec.freering.data.net.RingApi

class RingRepository(val api: RingApi)
