package com.norrevex.http

import com.norrevex.http.model.CommonLoginData
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.data.AllPayOptions
import com.norrevex.yiper.data.BatchPayOrders
import com.norrevex.yiper.data.CouponResp
import com.norrevex.yiper.data.FeedBulletItem
import com.norrevex.yiper.data.FeedItem
import com.norrevex.yiper.data.GiftType
import com.norrevex.yiper.data.PayDetailResp
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.ThirdPayInfo
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.UserSysnotify
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's HTTP API. Every answer is a CommonRsp; the session travels in the headers
 * (ApiClient).
 */
interface ProfileApi {
    @FormUrlEncoded
    @POST("login/third")
    fun loginThirdParty(@Field("platform") platform: Int, @Field("type") type: Int, @Field("token") token: String?, @Field("client_info") clientInfo: String): Observable<CommonRsp<CommonLoginData>>

    @FormUrlEncoded
    @POST("login/device")
    fun loginDevice(@Field("client_info") clientInfo: String): Observable<CommonRsp<CommonLoginData>>

    @FormUrlEncoded
    @POST("login/password")
    fun loginWithPassword(@Field("account") account: String, @Field("password") password: String, @Field("client_info") clientInfo: String): Observable<CommonRsp<CommonLoginData>>

    @GET("user/info")
    fun getUserInfo(): Observable<CommonRsp<User>>

    @GET("pay/options")
    fun getPayOptions(): Observable<CommonRsp<AllPayOptions>>

    @GET("pay/detail")
    fun getPayDetail(@Query("id") id: Int): Observable<CommonRsp<PayDetailResp>>

    @FormUrlEncoded
    @POST("pay/order")
    fun createOrder(@Field("pay_mode") payMode: Int, @Field("id") id: Int, @Field("ext") ext: String): Observable<CommonRsp<Map<String, ThirdPayInfo>>>

    @FormUrlEncoded
    @POST("pay/check")
    fun batchCheckOrders(@Field("orders") orders: String): Observable<CommonRsp<BatchPayOrders>>

    @GET("coupons")
    fun getCoupons(@Query("type") type: Int): Observable<CommonRsp<CouponResp>>

    @FormUrlEncoded
    @POST("rate")
    fun rate(@Field("score") score: Float): Observable<CommonRsp<Any>>

    @GET("gift/types")
    fun getGiftTypes(): Observable<CommonRsp<List<GiftType>>>

    /** A page of the feed, newest first. */
    @GET("feeds")
    fun getFeeds(@Query("page") page: Int, @Query("size") size: Int): Observable<CommonRsp<RspRecordsParams<FeedItem>>>

    /** The feed's gift bullets, under "bullets". */
    @GET("feed/bullets")
    fun initSdks(): Observable<CommonRsp<Map<String, List<FeedBulletItem>>>>

    /** The newest page of this user's system notifications. */
    @GET("sysnotify/list")
    fun getSysNotifies(@Query("page") page: Int, @Query("size") size: Int): Observable<CommonRsp<RspRecordsParams<UserSysnotify>>>

    /** System notifications older than the one with this id. */
    @GET("sysnotify/older")
    fun getOlderSysNotifies(@Query("id") id: Long, @Query("size") size: Int): Observable<CommonRsp<RspRecordsParams<UserSysnotify>>>

    /** System notifications newer than the one with this id. */
    @GET("sysnotify/newer")
    fun getNewerSysNotifies(@Query("id") id: Long): Observable<CommonRsp<RspRecordsParams<UserSysnotify>>>

    @FormUrlEncoded
    @POST("sysnotify/delete")
    fun deleteSysNotify(@Field("id") id: Long): Observable<CommonRsp<Any>>
}
