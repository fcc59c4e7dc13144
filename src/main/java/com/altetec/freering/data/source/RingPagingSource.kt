package com.altetec.freering.data.source

import com.altetec.freering.data.bean.ring.RingListBean
import com.altetec.freering.data.net.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The hot words, fetched anew on each collect. */
class RingPagingSource(repository: RingRepository) :
    Flow<ApiResult<RingListBean>> by flow({ emit(repository.api.getHotWords()) })
