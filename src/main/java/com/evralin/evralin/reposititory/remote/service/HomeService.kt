/*
 * Declares the Retrofit suspend calls for login, agreements, house search and detail, map areas,
 * history, favourites, feedback and file upload. Each one POSTs its argument, either a HashMap or
 * a typed bean, as the request body to a path relative to the Retrofit base URL. The exception is
 * puloadFile, which PUTs to an address the caller gives. Every reply comes back as
 * Response<BaseResponse<T>>, so callers check the HTTP status and then the payload. getUserInfo
 * and vertifyLogin post to the same checkSms path and differ only in the type the reply is decoded
 * into.
 */
package com.evralin.evralin.reposititory.remote.service

import com.evralin.lib.base.entity.AgreementEntityBean
import com.evralin.lib.base.entity.KeywordsSearchListBean
import com.evralin.lib.base.entity.LoginEntityBean
import com.evralin.lib.base.entity.MapAreaAll
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.entity.MapDistrictAllBean
import com.evralin.lib.base.entity.MapHousePointBean
import com.evralin.lib.base.entity.MapStreetContainBean
import com.evralin.lib.base.entity.PageListContainBean
import com.evralin.lib.base.entity.SellVideoBean
import com.evralin.lib.base.entity.UploadFileBatchBean
import com.evralin.lib.base.entity.UploadFileBean
import com.evralin.lib.base.entity.UserInfoBean
import com.evralin.lib.net.event.BaseResponse
import com.evralin.lib.net.remote.service.BaseApiService
import com.evralin.evralin.home.entity.HomeBannerListBean
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.entity.HouseHistoryBean
import com.evralin.evralin.home.entity.SearchPropertyBean
import com.evralin.evralin.home.entity.SellHouseBean

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface HomeService:BaseApiService {
    /**
     * Because these calls return Response rather than the bare body, Retrofit does not throw on a
     * non-2xx status, so the caller must check isSuccessful. Network failures still throw from the
     * suspend call.
     */
    @POST("re-scene/re/login/onclick")
    suspend fun oneKeyLogin(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<LoginEntityBean>>

    @POST("re-scene/re/login/checkSms")
    suspend fun vertifyLogin(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<LoginEntityBean>>

    @POST("re-scene/re/login/wechat")
    suspend fun weixinLogin(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<LoginEntityBean>>

    @POST("re-scene/re/login/bindMobileNo")
    suspend fun weixinBindPhone(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<LoginEntityBean>>

    /**
     * The payload is typed Any?, so only the status and the BaseResponse envelope carry meaning;
     * the same holds for every Any? call below.
     */
    @POST("re-scene/re/login/sendSms")
    suspend fun sendVertifyCode(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<Any?>>

    @POST("re-scene/re/login/serviceAgreement")
    suspend fun serviceAgreement(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<AgreementEntityBean>>


    @POST("re-scene/re/login/privacyAgreement")
    suspend fun privacyAgreement(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<AgreementEntityBean>>

    @POST("re-scene/re/house/keyWords")
    suspend fun keywordsSearch(@Body hashMap: HashMap<String,Any>): Response<BaseResponse<KeywordsSearchListBean>>

    @PUT
    suspend fun puloadFile(@Url url:String, @Body fileBody: RequestBody, @Header("Content-Type") header:String=("image/jpeg")): Response<BaseResponse<UploadFileBean>>


    @POST("re-scene/re/view/history/home")
    suspend fun historyList(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<HouseHistoryBean>>

    /**
     * The body is a SellHouseBean rather than a map, so the request's field names come from that
     * class through the Retrofit converter.
     */
    @POST("re-scene/re/house/quicklySell")
    suspend fun uploadHouseSource(@Body body: SellHouseBean):Response<BaseResponse<Any>>

    @POST("re-scene/re/feedback/add")
    suspend fun commitSuggest(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<Any?>>

    @POST("re-scene/re/join/add")
    suspend fun joinMeAdd(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<Any?>>

    /**
     * Fetches one pre-signed URL entry; the batch path below decodes into UploadFileBatchBean
     * instead of UploadFileBean.
     */
    @POST("re-scene/re/file/preSignUrl")
    suspend fun getUploadFilePath(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<UploadFileBean>>

    @POST("re-scene/re/file/batch/upload/preSignUrl")
    suspend fun getUploadBatchFilePath(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<UploadFileBatchBean>>

    /**
     * Takes the same SearchPropertyBean body and returns the same paged type as searchProperty,
     * but it posts to house/list.
     */
    @POST("re-scene/re/house/list")
    suspend fun getHouseList(@Body body: SearchPropertyBean):Response<BaseResponse<PageListContainBean<HouseEntityBean>>>

    @POST("re-scene/re/house/query")
    suspend fun getHouseDetail(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<HouseEntityBean>>
    //登陆相关
    @POST("re-scene/re/login/checkSms")
    suspend fun getUserInfo(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<UserInfoBean>>

    //房产检索
    @POST("re-scene/re/house/property/search")
    suspend fun searchProperty(@Body body: SearchPropertyBean):Response<BaseResponse<PageListContainBean<HouseEntityBean>>>

    //banner
    @POST("re-scene/re/activity/list")
    suspend fun getHomeBanner(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<HomeBannerListBean>>

    /**
     * The payload type is nullable, so a successful reply may hold no SellVideoBean, and callers
     * must handle null.
     */
    @POST("re-scene/re/activity/querySellingVideo")
    suspend fun querySellingVideo(@Body body:HashMap<String,Any>):Response<BaseResponse<SellVideoBean?>>

    @POST("re-scene/re/house/mapSearch")
    suspend fun houseMapSearch(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<PageListContainBean<MapHousePointBean>>>

    @POST("re-scene/re/map/queryAreaAll")
    suspend fun queryMapList(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<MapAreaAll>>

    /**
     * Streets come back in a MapStreetContainBean, while districts and cities come back in a paged
     * PageListContainBean.
     */
    @POST("re-scene/re/map/queryStreet")
    suspend fun queryStreetList(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<MapStreetContainBean>>

    @POST("re-scene/re/map/queryDistrict")
    suspend fun queryDistrict(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<PageListContainBean<MapDistrictAllBean>>>

    @POST("re-scene/re/view/history/queryCity")
    suspend fun queryHistoryCity(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<PageListContainBean<MapCityAllBean>>>

    @POST("re-scene/re/view/history/hotCity")
    suspend fun queryHotCity(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<PageListContainBean<MapCityAllBean>>>

    /**
     * A favourite is added here, listed through collection/query and dropped through
     * collection/remove. History uses the same split between view/history/list and
     * view/history/remove.
     */
    @POST("re-scene/re/house/collection")
    suspend fun houseCollect(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<Any?>>

    @POST("re-scene/re/view/history/list")
    suspend fun getHouseHistory(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<PageListContainBean<HouseEntityBean>>>

    @POST("re-scene/re/house/collection/query")
    suspend fun getHouseCollect(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<PageListContainBean<HouseEntityBean>>>

    @POST("re-scene/re/house/collection/remove")
    suspend fun houseCollectRemove(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<Any?>>

    @POST("re-scene/re/view/history/remove")
    suspend fun houseHistoryRemove(@Body hashMap: HashMap<String,Any>):Response<BaseResponse<Any?>>

    @POST("re-scene/re/login/logout")
    suspend fun loginLogout(@Body body: HashMap<String,Any>): Response<BaseResponse<Any?>>

    /**
     * login/cancel is a separate endpoint from logout, and, like it, it reads no payload from the
     * reply.
     */
    @POST("re-scene/re/login/cancel")
    suspend fun loginCancel(@Body body: HashMap<String,Any>): Response<BaseResponse<Any?>>
}
