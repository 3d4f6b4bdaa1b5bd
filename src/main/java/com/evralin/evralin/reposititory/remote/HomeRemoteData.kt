/*
 * Exposes server requests as suspend functions for verification codes, feedback, agreements,
 * cities and districts, map house search, login, user info, house lists, favourites, browsing
 * history, banners, file uploads and houses for sale. Every method hands its arguments unchanged
 * to the matching HomeService method inside a processCall block, then passes the result to
 * convertWrapper; neither helper is declared in this class. One HomeService instance is built from
 * retrofitManager on first use and shared by all methods. No other state is kept, so calls may
 * come in any order, but only from a coroutine or another suspend function.
 */
package com.evralin.evralin.reposititory.remote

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
import com.evralin.lib.net.dto.Resource
import com.evralin.lib.net.remote.remotedata.BaseRemoteData
import com.evralin.evralin.home.entity.HomeBannerListBean
import com.evralin.evralin.home.entity.HouseEntityBean
import com.evralin.evralin.home.entity.HouseHistoryBean
import com.evralin.evralin.home.entity.SearchPropertyBean
import com.evralin.evralin.home.entity.SellHouseBean
import com.evralin.evralin.reposititory.remote.service.HomeService
import okhttp3.RequestBody

/**
 * Most requests take a string-keyed parameter map. searchProperty and getHouseList take a
 * SearchPropertyBean, uploadHouseSource takes a SellHouseBean, and puloadFile takes a URL string
 * plus a RequestBody.
 */
class HomeRemoteData : BaseRemoteData() {

    /**
     * The lazy block runs under a lock, so concurrent first calls from several threads still
     * produce exactly one service object. Retrofit's create builds an implementation of the
     * HomeService interface.
     */
    private val homeService: HomeService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        retrofitManager.create(HomeService::class.java)
    }

    /**
     * 发送验证码
     */
    suspend fun sendVertifyCode(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        // No return type is written, so each wrapper's type is inferred from convertWrapper and
        // the HomeService method it calls. Changing a service signature therefore changes what
        // callers receive, with no edit in this file.
        homeService.sendVertifyCode(hashMap)
    })

    /**
     * 提交意见反馈
     */
    suspend fun commitSuggest(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.commitSuggest(hashMap)
    })

    /**
     * 服务协议
     */
    suspend fun serviceAgreement(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.serviceAgreement(hashMap)
    })

    /**
     * 隐私协议
     */
    suspend fun privacyAgreement(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.privacyAgreement(hashMap)
    })

    /**
     * 查询历史选择过得城市
     */
    suspend fun queryHistoryCity(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.queryHistoryCity(hashMap)
    })

    /**
     * 查询地区
     */
    suspend fun queryDistrict(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.queryDistrict(hashMap)
    })

    /**
     * 注册信息提交
     */
    suspend fun joinMeAdd(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.joinMeAdd(hashMap)
    })


    /**
     * 关键字搜索
     */
    suspend fun keywordsSearch(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.keywordsSearch(hashMap)
    })

    /**
     * 地图找房
     */
    suspend fun houseMapSearch(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.houseMapSearch(hashMap)
    })

    /**
     * 查询开通的城市列表
     */
    suspend fun queryHotCity(hashMap: HashMap<String, Any>) = convertWrapper(processCall {
        homeService.queryHotCity(hashMap)
    })

    /**
     * 搜索房产
     */
    suspend fun  searchProperty(body:SearchPropertyBean) = convertWrapper(processCall {
        // This request sends a typed SearchPropertyBean instead of a parameter map. getHouseList
        // sends the same bean type to a different service method.
        homeService.searchProperty(body)
    })


    /**
     * 登录账号
     */
    suspend fun  vertifyLogin(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.vertifyLogin(hashMap)
    })

    /**
     * 一键登录
     */
    suspend fun  oneKeyLogin(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.oneKeyLogin(hashMap)
    })

    /**
     * 微信登录
     */
    suspend fun  weixinLogin(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.weixinLogin(hashMap)
    })

    /**
     * 微信绑定手机号
     */
    suspend fun  weixinBindPhone(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.weixinBindPhone(hashMap)
    })

    /**
     * 获取用户信息
     */
    suspend fun  getUserInfo(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.getUserInfo(hashMap)
    })

    /**
     * 地图找房区域数据
     */
    suspend fun  queryMapList(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.queryMapList(hashMap)
    })

    /**
     * 地图找房街道数据
     */
    suspend fun  queryStreetList(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.queryStreetList(hashMap)
    })

    /**
     * 查询房产列表
     */
    suspend fun  getHouseList(body:SearchPropertyBean) = convertWrapper(processCall {
        homeService.getHouseList(body)
    })


    /**
     * 查询收藏房产列表
     */
    suspend fun  getHouseCollectList(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        // The wrapper name does not match the service method it calls, getHouseCollect, so
        // searching for only one of the two names misses the other.
        homeService.getHouseCollect(hashMap)
    })

    /**
     * 查询浏览记录房产列表
     */
    suspend fun  getHouseHistoryList(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        // This calls getHouseHistory. historyList below reaches a separate service method,
        // historyList, so the two must not be merged without checking both endpoints.
        homeService.getHouseHistory(hashMap)
    })

    /**
     * 查询房产详情
     */
    suspend fun  getHouseDetail(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.getHouseDetail(hashMap)
    })

    /**
     * 房产收藏
     */
    suspend fun  houseCollect(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.houseCollect(hashMap)
    })

    /**
     * 房产取消收藏
     */
    suspend fun  houseCollectRemove(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.houseCollectRemove(hashMap)
    })

    /**
     * 房产浏览记录删除
     */
    suspend fun  houseHistoryRemove(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.houseHistoryRemove(hashMap)
    })

    /**
     * 房产浏览记录
     */
    suspend fun  historyList(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        // This is separate from getHouseHistoryList, although both take the same kind of parameter
        // map.
        homeService.historyList(hashMap)
    })

    /**
     * 首页轮播图
     */
    suspend fun  getHomeBanner(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.getHomeBanner(hashMap)
    })

    /**
     * 获取上传文件路径
     */
    suspend fun  getUploadFilePath(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.getUploadFilePath(hashMap)
    })

    /**
     * 批量获取上传文件路径
     */
    suspend fun  getUploadBatchFilePath(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        // This takes the same map shape as getUploadFilePath but goes to a separate batch service
        // method.
        homeService.getUploadBatchFilePath(hashMap)
    })

    /**
     * 上传文件
     */
    suspend fun  puloadFile( url:String,fileBody: RequestBody) = convertWrapper(processCall {
        // Both the target url and the file body are forwarded unchanged, so the caller alone
        // decides where the file is sent.
        homeService.puloadFile(url,fileBody)
    })

    /**
     * 发布在售房源
     */
    suspend fun  uploadHouseSource(body:SellHouseBean) = convertWrapper(processCall {
        // The SellHouseBean is sent as the typed request body, not as a parameter map.
        homeService.uploadHouseSource(body)
    })

    /**
     * 查询在售房源视频
     */
    suspend fun  querySellingVideo(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        homeService.querySellingVideo(hashMap)
    })


    /**
     * 退出登录
     */
    suspend fun  loginLogout(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
        // Nothing in this class clears local login state. Any session cleanup after logout is left
        // to the caller.
        homeService.loginLogout(hashMap)
    })

    /**
     * 注销
     */
    suspend fun  loginCancel(hashMap:HashMap<String,Any>) = convertWrapper(processCall {
       // Account cancellation uses the same wrapping as logout and leaves any local cleanup to the
       // caller.
       homeService.loginCancel(hashMap)
    })


}
