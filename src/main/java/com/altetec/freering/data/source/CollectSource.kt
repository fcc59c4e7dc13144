package com.altetec.freering.data.source

import com.altetec.freering.data.bean.ring.RingPageBean
import com.altetec.freering.data.net.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The ring types, fetched anew on each collect. */
class CollectSource(repository: RingRepository) :
    Flow<ApiResult<RingPageBean>> by flow({ emit(repository.api.getTypes("ring")) })
