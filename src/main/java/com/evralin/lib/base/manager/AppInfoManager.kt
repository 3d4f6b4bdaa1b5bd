/*
 * Persists login, user, city and history data as strings in the default SPUtils store, turning
 * objects into JSON with GsonUtils and back. The city list and its index share one timestamp that
 * only setCityList writes; either getter wipes both lists once more than seven days have passed,
 * and the wipe itself restamps the time. History setters read the saved list, move the new item to
 * the front and save at most six entries. Login state is inferred only from stored cookies, which
 * logout and clear reset.
 */
package com.evralin.lib.base.manager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.evralin.lib.base.entity.IndexRecyclerBean
import com.evralin.lib.base.entity.KeywordsSearchBean
import com.evralin.lib.base.entity.MapCityAllBean
import com.evralin.lib.base.entity.UserInfoBean
import com.evralin.lib.log.KLog

object AppInfoManager {

    const val TAG ="AppInfoManager"
    const val LOGIN_COOKIES = "login_cookies"
    const val USER_INFO = "user_info_data"
    const val APP_CITY_LIST = "app_city_list"
    const val APP_CITY_LIST_INDEX = "app_city_list_index"
    const val APP_CITY_SETTIME = "app_city_set_time"
    const val APP_HISTORY_ADDRESS = "app_history_address"
    const val APP_HISTORY_SEARCH = "app_history_search"
    const val APP_SELECT_ADDRESS = "app_select_address"

    // 保存城市信息
    @Synchronized
    fun setCityList(cityList: ArrayList<MapCityAllBean>) {
        SPUtils.getInstance().put(APP_CITY_LIST, GsonUtils.toJson(cityList))
        SPUtils.getInstance().put(APP_CITY_SETTIME, System.currentTimeMillis())
    }

    // 获取城市列表
    @Synchronized
    fun getCityList(): ArrayList<MapCityAllBean> {
        // 七天清除一次
        val nowTime=System.currentTimeMillis()
        val savedTime=SPUtils.getInstance().getLong(APP_CITY_SETTIME)
        // 604800 seconds is seven days; times 1000 gives 604,800,000 ms to compare with the
        // millisecond clock. Clearing through setCityList also writes the current time, so the
        // next expiry is counted from this call.
        if (nowTime-savedTime > 604800L * 1000L) {
            setCityList(ArrayList())
            setCityListIndex(ArrayList())
        }
        var json = SPUtils.getInstance().getString(APP_CITY_LIST)
        var cityList: ArrayList<MapCityAllBean>? = null
        // The TypeToken keeps the element type so Gson builds MapCityAllBean items rather than
        // generic maps.
        if (json != null) cityList = GsonUtils.fromJson<ArrayList<MapCityAllBean>>(json, CityListTypeToken().type)
        return cityList ?: ArrayList()
    }

    var cityList: ArrayList<MapCityAllBean>
        /**
         * Without JvmName these accessors would compile to getCityList/setCityList and clash with
         * the functions above on the JVM.
         */
        @JvmName("cityList") get() = getCityList()
        @JvmName("cityList") set(value) = setCityList(value)

    // 保存城市索引信息
    @Synchronized
    fun setCityListIndex(cityListIndex: ArrayList<IndexRecyclerBean>) {
        SPUtils.getInstance().put(APP_CITY_LIST_INDEX, GsonUtils.toJson(cityListIndex))
    }

    // 获取城市索引列表
    @Synchronized
    fun getCityListIndex(): ArrayList<IndexRecyclerBean> {
        // 七天清除一次
        val nowTime=System.currentTimeMillis()
        val savedTime=SPUtils.getInstance().getLong(APP_CITY_SETTIME)
        if (nowTime-savedTime > 604800L * 1000L) {
            setCityList(ArrayList())
            setCityListIndex(ArrayList())
        }
        val json = SPUtils.getInstance().getString(APP_CITY_LIST_INDEX)
        var cityListIndex: ArrayList<IndexRecyclerBean>? = null
        if (json != null) cityListIndex = GsonUtils.fromJson<ArrayList<IndexRecyclerBean>>(json, CityListIndexTypeToken ().type)
        return cityListIndex ?: ArrayList()
    }

    var cityListIndex: ArrayList<IndexRecyclerBean>
        @JvmName("cityListIndex") get() = getCityListIndex()
        @JvmName("cityListIndex") set(value) = setCityListIndex(value)

    fun setHistoryAddress(address: MapCityAllBean) {
        var addressList = getHistoryAddress()
        // Drops any entry with the same cityCode so a re-selected city moves to the front instead
        // of appearing twice; the cast relies on filter returning an ArrayList.
        addressList = addressList.filter {
            it.cityCode!=address.cityCode
        } as ArrayList<MapCityAllBean>

        // 超出数量时移除最旧的一条
        if (addressList.size >= 6) {
            addressList.removeAt(addressList.size - 1)
        }
        addressList.add(0, address)
        SPUtils.getInstance().put(APP_HISTORY_ADDRESS, GsonUtils.toJson(addressList))
    }

    // 获取历史地址
    fun getHistoryAddress(): ArrayList<MapCityAllBean> {
        KLog.e("History","${SPUtils.getInstance().getString(APP_HISTORY_ADDRESS)}")
        val type = HistoryAddressTypeToken().type
        // An empty string, as deleteInfo stores, parses to null, so an empty list is returned.
        return GsonUtils.fromJson<ArrayList<MapCityAllBean>>(SPUtils.getInstance().getString(APP_HISTORY_ADDRESS), type)
            ?: ArrayList()
    }

    @get:JvmName("historyAddress") val historyAddress: ArrayList<MapCityAllBean> get() = getHistoryAddress()

    // 设置搜索历史
    fun setHistorySearch(search: KeywordsSearchBean) {
        var searchList = getHistorySearch()
        searchList = searchList.filter {
            it.id!=search.id
        } as ArrayList<KeywordsSearchBean>

        // 超出数量时移除最旧的一条
        if (searchList.size >= 6) {
            searchList.removeAt(searchList.size - 1)
        }
        searchList.add(0, search)
        SPUtils.getInstance().put(APP_HISTORY_SEARCH, GsonUtils.toJson(searchList))
    }

    // 清除搜索历史
    fun clearSearchHistory() {
        // Stores the JSON text null, which getHistorySearch parses back to an empty list.
        SPUtils.getInstance().put(APP_HISTORY_SEARCH, GsonUtils.toJson(null))
    }

    // 获取搜索历史
    fun getHistorySearch(): ArrayList<KeywordsSearchBean> {
        val type = HistorySearchTypeToken().type
        return GsonUtils.fromJson<ArrayList<KeywordsSearchBean>>(SPUtils.getInstance().getString(APP_HISTORY_SEARCH), type)
            ?: ArrayList()
    }

    private fun deleteInfo(){
        SPUtils.getInstance().put(APP_SELECT_ADDRESS,"")
        SPUtils.getInstance().put(APP_HISTORY_ADDRESS,"")
    }

    fun setCurrentAddress(address: MapCityAllBean){
        KLog.e("setCurrentAddress", "address   $address ")
        SPUtils.getInstance().put(APP_SELECT_ADDRESS, GsonUtils.toJson(address))
    }

    // 获取当前选择区域信息
    fun getCurrentAddress(): MapCityAllBean {


        // Null or empty text, as left by deleteInfo, yields a fresh default bean instead of a
        // parse.
        if (SPUtils.getInstance().getString(APP_SELECT_ADDRESS)==null||SPUtils.getInstance().getString(APP_SELECT_ADDRESS).length==0)
        {
           return MapCityAllBean()
        }

        return GsonUtils.fromJson<MapCityAllBean>(SPUtils.getInstance().getString(APP_SELECT_ADDRESS), MapCityAllBean::class.java)
    }

    var currentAddress: MapCityAllBean
        @JvmName("currentAddress") get() = getCurrentAddress()
        @JvmName("currentAddress") set(value) = setCurrentAddress(value)

    fun isLogin():Boolean{
        val cookies = getCookies()
        // Any non-empty stored cookie string counts as logged in; the cookie content is not
        // checked.
        return !cookies.isNullOrEmpty()
    }

    /**
     * Renamed so the property getter does not clash with the isLogin() function on the JVM.
     */
    @get:JvmName("isLoginProperty") val isLogin: Boolean get() = isLogin()


    //保存登录cookies
    fun setCookies(cookies: String?) {
        SPUtils.getInstance().put(LOGIN_COOKIES, cookies)
    }

    //保存用户信息
    fun setUserInfo(useInfo: UserInfoBean?) {
        SPUtils.getInstance().put(USER_INFO, GsonUtils.toJson(useInfo))
    }

    fun getUserInfo(): UserInfoBean? {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(USER_INFO),UserInfoBean::class.java)
    }

    var userInfo: UserInfoBean?
        @JvmName("userInfo") get() = getUserInfo()
        @JvmName("userInfo") set(value) = setUserInfo(value)

    //获取登录cookies
    fun getCookies(): String? {
        return SPUtils.getInstance().getString(LOGIN_COOKIES)
    }

    var cookies: String?
        @JvmName("cookies") get() = getCookies()
        @JvmName("cookies") set(value) = setCookies(value)

    /**
     * Clears cookies, so isLogin turns false, and stores the JSON of null as user info.
     */
    fun logout() {
        setCookies(null)
        setUserInfo(null)
    }

    /**
     * Also blanks the selected address and address history, but leaves the city lists and search
     * history in place.
     */
    fun clear() {
        logout()
        deleteInfo()
    }

}
