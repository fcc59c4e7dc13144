/*
 * Runs one hot-words request and emits its single ApiResult into the given collector.
 */
package com.altetec.freering.data.net

import com.altetec.freering.data.source.RingPagingSource
import kotlinx.coroutines.flow.FlowCollector

object RingPager {
    suspend fun collect(source: RingPagingSource, collector: FlowCollector<Any?>) = source.collect(collector)
}
