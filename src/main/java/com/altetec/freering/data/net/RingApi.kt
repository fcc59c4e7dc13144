/*
 * Wraps Service so that every server call returns an ApiResult instead of throwing. Each public
 * method chooses the value a failure should carry, such as an empty page, a holder with a null
 * list, or null. It passes that value with the request to call, which uses it both for a null data
 * field and for a thrown exception. Callers test errorMsg, not data, to tell a failed call from an
 * empty answer.
 */
package com.altetec.freering.data.net

import com.altetec.freering.data.bean.AppVersionBean
import com.altetec.freering.data.bean.PageBean
import com.altetec.freering.data.bean.VideoBean
import com.altetec.freering.data.bean.VipGoodBean
import com.altetec.freering.data.bean.ring.RankListBean
import com.altetec.freering.data.bean.ring.RingDataBean
import com.altetec.freering.data.bean.ring.RingListBean
import com.altetec.freering.data.bean.ring.RingPageBean
import kotlinx.coroutines.CancellationException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The client of the maker's API server. A failed call answers an ApiResult with errorMsg. */
class RingApi(private val service: Service) {

    /** group is "ring" or "video". */
    suspend fun getTypes(group: String) = call(RingPageBean(null)) { service.getTypes(group) }

    suspend fun getHotWords() = call(RingListBean(null)) { service.getHotWords() }

    /** page counts from 1; typeId may be a ring type's or a rank board's. */
    suspend fun getRingPage(typeId: String, page: Int, size: Int) =
        call(PageBean<RingDataBean>(emptyList())) { service.getRingPage(typeId, page, size) }

    /**
     * On failure this gives the same empty page as a search with no matches, so only errorMsg
     * separates the two.
     */
    suspend fun search(keyword: String, page: Int, size: Int) =
        call(PageBean<RingDataBean>(emptyList())) { service.search(keyword, page, size) }

    suspend fun getRankList() = call(PageBean<RankListBean>(emptyList())) { service.getRankList() }

    suspend fun getVideos(typeId: String, page: Int, size: Int) =
        call(PageBean<VideoBean>(emptyList())) { service.getVideos(typeId, page, size) }

    suspend fun getVipGoods() = call(PageBean<VipGoodBean>(emptyList())) { service.getVipGoods() }

    /**
     * Passing null as the empty value keeps data nullable, so a failure and an answer without a
     * version both give null data.
     */
    suspend fun getLatestVersion() = call<AppVersionBean?>(null) { service.getLatestVersion() }

    /** The video that the first link in a pasted share text names. */
    suspend fun parseShareLink(text: String) = call<VideoBean?>(null) { service.parseShareLink(text) }

    /** The server's answer to the feedback text. */
    suspend fun sendFeedback(content: String) = call("") { service.sendFeedback(content) }

    /**
     * Gson fills fields by reflection, so data can be null despite a non-null declared type; the
     * out T? parameter lets the elvis swap in empty. Example: if getRankList is answered with null
     * data and an errorMsg, the result is ApiResult(PageBean(emptyList()), that message); an
     * answer with both fields set keeps both.
     */
    private suspend fun <T> call(empty: T, request: suspend () -> ApiResult<out T?>): ApiResult<T> = try {
        request().let { ApiResult(it.data ?: empty, it.errorMsg) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Network, HTTP status and parsing failures land here; message can be null, so toString
        // keeps errorMsg non-null on every failure.
        ApiResult(empty, e.message ?: e.toString())
    }

    interface Service {
        @GET("api/types")
        suspend fun getTypes(@Query("group") group: String): ApiResult<RingPageBean>

        @GET("api/hotwords")
        suspend fun getHotWords(): ApiResult<RingListBean>

        @GET("api/rings")
        suspend fun getRingPage(@Query("typeId") typeId: String, @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<RingDataBean>>

        @GET("api/search")
        suspend fun search(@Query("keyword") keyword: String, @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<RingDataBean>>

        @GET("api/ranks")
        suspend fun getRankList(): ApiResult<PageBean<RankListBean>>

        @GET("api/videos")
        suspend fun getVideos(@Query("typeId") typeId: String, @Query("page") page: Int, @Query("size") size: Int): ApiResult<PageBean<VideoBean>>

        @GET("api/goods")
        suspend fun getVipGoods(): ApiResult<PageBean<VipGoodBean>>

        @GET("api/version")
        suspend fun getLatestVersion(): ApiResult<AppVersionBean>

        @GET("api/parse")
        suspend fun parseShareLink(@Query("text") text: String): ApiResult<VideoBean>

        @FormUrlEncoded
        @POST("api/feedback")
        suspend fun sendFeedback(@Field("content") content: String): ApiResult<String>
    }

    companion object {
        /** The Koin property that overrides the base URL of R.string.api_base_url. */
        const val BASE_URL_PROPERTY = "api_base_url"

        /**
         * Retrofit's baseUrl rejects a URL whose path lacks a trailing slash; with a base path
         * ending in /v1/, api/types resolves to /v1/api/types. Each call builds a new Retrofit
         * instance and service.
         */
        fun create(baseUrl: String) = RingApi(
            Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(Service::class.java)
        )
    }
}
