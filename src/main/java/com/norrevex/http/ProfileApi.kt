package com.norrevex.http

import com.norrevex.http.model.CommonLoginData
import com.norrevex.http.rsp.CommonRsp
import com.norrevex.yiper.data.AdsConfig
import com.norrevex.yiper.data.AdsResp
import com.norrevex.yiper.data.AllPayOptions
import com.norrevex.yiper.data.AppConfig
import com.norrevex.yiper.data.AwardPayData
import com.norrevex.yiper.data.DisturbResp
import com.norrevex.yiper.data.ProfileGift
import com.norrevex.yiper.data.RspRecordsParams
import com.norrevex.yiper.data.UserAccountList
import com.norrevex.yiper.data.UserAccountResp
import com.norrevex.yiper.data.UserProfileMedia
import com.norrevex.yiper.data.UserVisitor
import com.norrevex.yiper.data.BatchPayOrders
import com.norrevex.yiper.data.ConfigsBannerResp
import com.norrevex.yiper.data.CouponResp
import com.norrevex.yiper.data.FirstChargeActivityVO
import com.norrevex.yiper.data.DiscoverData
import com.norrevex.yiper.data.GiftType
import com.norrevex.yiper.data.PayDetailResp
import com.norrevex.yiper.data.RegionVO
import com.norrevex.yiper.data.ThirdPayInfo
import com.norrevex.yiper.data.User
import com.norrevex.yiper.data.UserAccountTrans
import com.norrevex.yiper.data.RandomAvatars
import com.norrevex.yiper.data.FeedBulletItem
import com.norrevex.yiper.data.FeedItem
import com.norrevex.yiper.data.UserSysnotify
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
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

    /** The app settings (extensions: FAQ, contact number, ads entry). */
    @GET("config")
    fun getAppConfig(): Observable<CommonRsp<AppConfig>>

    @GET("user/accounts")
    fun getUserAccounts(): Observable<CommonRsp<UserAccountList?>>

    /** One account by type (1 coins, 3 earnings). */
    @GET("user/account")
    fun getUserAccount(@Query("type") type: Int): Observable<CommonRsp<UserAccountResp>>

    @FormUrlEncoded
    @POST("user/no_disturb")
    fun updateNoDisturb(@Field("state") state: Int): Observable<CommonRsp<DisturbResp?>>

    /** data["medias"]: the user's pictures and videos, the profile photo first. */
    @GET("user/medias")
    fun getProfileMedias(): Observable<CommonRsp<Map<String, List<UserProfileMedia>>>>

    /** Uploads a picture (type 1) or video (type 2) file; head 1 makes it the profile photo. */
    @POST("user/media/upload")
    fun uploadProfileMedia(@Query("type") type: Int, @Query("head") head: Int, @Body file: RequestBody): Observable<CommonRsp<UserProfileMedia>>

    @FormUrlEncoded
    @POST("user/media/delete")
    fun deleteProfileMedia(@Field("id") id: Long): Observable<CommonRsp<Any>>

    /** gender 1 male, 2 female. */
    @FormUrlEncoded
    @POST("user/gender")
    fun updateGender(@Field("gender") gender: Int): Observable<CommonRsp<User>>

    @GET("user/visitors")
    fun fetchVisitors(@Query("page") page: Int, @Query("size") size: Int): Observable<CommonRsp<RspRecordsParams<UserVisitor>>>

    /** data["gifts"]: the gifts the user received. */
    @GET("wallet/gifts")
    fun getWalletGifts(@Query("uid") uid: Long): Observable<CommonRsp<Map<String, List<ProfileGift>>>?>

    @GET("ads/config")
    fun getAdsConfig(): Observable<CommonRsp<AdsConfig>>

    @GET("ads/info")
    fun getAdsInfo(): Observable<CommonRsp<AdsResp>>

    /** Claims the reward of a watched ad with the token of ads/info; answers the next ad state. */
    @FormUrlEncoded
    @POST("ads/award")
    fun claimAdsAward(@Field("token") token: String): Observable<CommonRsp<AdsResp>>

    @GET("award/info")
    fun getAwardInfo(): Observable<CommonRsp<AwardPayData>>

    /** The account's transactions, newest first. */
    @GET("user/account/trans")
    fun getAccountTrans(@Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int): Observable<CommonRsp<RspRecordsParams<UserAccountTrans>>>

    /** The first-recharge offer; no data once the user has paid. */
    @GET("pay/first_charge")
    fun getFirstChargeActivity(): Observable<CommonRsp<FirstChargeActivityVO>>
    /** The discover regions under "regions", the user's own region first. */
    @GET("regions")
    fun listRegions(): Observable<CommonRsp<Map<String, List<RegionVO>>>>

    /** One page of the anchors of a region. */
    @GET("discover/list")
    fun getDiscoverList(@Query("page") page: Int, @Query("size") size: Int, @Query("region") regionCode: String?): Observable<CommonRsp<RspRecordsParams<DiscoverData>>>

    /** One page of the users the user liked. */
    @GET("user/liked")
    fun getLikedUsers(@Query("page") page: Int, @Query("size") size: Int): Observable<CommonRsp<RspRecordsParams<User>>>

    /** A config by key; BANNER_LIST gives the banners. */
    @GET("configs")
    fun getConfigs(@Query("key") key: String): Observable<CommonRsp<ConfigsBannerResp>>

    /** A user's profile with media and received gifts; the backend records the view as a visit. */
    @GET("user/detail")
    fun getUserDetail(@Query("uid") uid: Long): Observable<CommonRsp<User>>
    @GET("match/avatars")
    fun randomAvatars(): Observable<CommonRsp<RandomAvatars>>
    /** A page of the feed, newest first. */
    @GET("feeds")
    fun getFeeds(@Query("page") page: Int, @Query("size") size: Int): Observable<CommonRsp<RspRecordsParams<FeedItem>>>

    /** The feed's gift bullets, under "bullets". */
    @GET("feed/bullets")
    fun getFeedBullets(): Observable<CommonRsp<Map<String, List<FeedBulletItem>>>>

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
