/*
 * Defines relative request paths for the backend API, grouped under Main by feature. The groups
 * cover login and account actions, city and map lookups, banners and videos, pre-signed file
 * upload URLs, house search and listing, collections and view history, and join and feedback
 * submissions. Every path is built at compile time by prefixing API_COMMON. None of the strings
 * carries a scheme or host.
 */
package com.evralin.lib.base.conts

object ApiUrl {
    /**
     * This shared prefix ends in a slash, so each suffix below starts without one; e.g.
     * "login/isLogin" becomes "re-scene/re/login/isLogin". Changing it moves every endpoint in
     * Main at once.
     */
    const val API_COMMON = "re-scene/re/"

    object Main {

        const val PRIVACY_AGREEMENT = API_COMMON + "login/privacyAgreement"

        const val SERVICE_AGREEMENT = API_COMMON + "login/serviceAgreement"

        const val IS_LOGIN = API_COMMON + "login/isLogin"

        const val QUERY_HISTORY_CITY = API_COMMON + "view/history/queryCity"

        const val QUERY_HOTCITY_CITY = API_COMMON + "view/history/hotCity"

        const val ONE_KEY_LOGIN = API_COMMON + "login/onclick"

        const val WECHAT_LOGIN = API_COMMON + "login/wechat"

        const val BIND_MOBILE_NO = API_COMMON + "login/bindMobileNo"

        const val DO_LOGIN = API_COMMON + "login/doLogin"

        const val LOGIN_LOGOUT = API_COMMON + "login/logout"

        const val LOGIN_CANCEL = API_COMMON + "login/cancel"

        const val LOGIN_SEND_VERTIFY_CODE = API_COMMON + "login/sendSms"

        const val LOGIN_CHECK_VERTIFY_CODE = API_COMMON + "login/checkSms"

        const val GET_HOME_BANNER = API_COMMON + "activity/list"

        const val QUERY_SELLING_VIDEO = API_COMMON + "activity/querySellingVideo"

        const val QUERY_AREA_ALL = API_COMMON + "map/queryAreaAll"

        const val QUERY_DISTRICT = API_COMMON + "map/queryDistrict"

        const val QUERY_STREET_LIST = API_COMMON + "map/queryStreet"


        /**
         * 获取预签名
         */
        const val PRE_FILE_SIGN_URL = API_COMMON + "file/preSignUrl"

        /**
         * 批量获取预签名
         */
        const val PRE_FILE_SIGN_URL_BATCH = API_COMMON + "file/batch/upload/preSignUrl"


        const val SEARCH_PROPERTY = API_COMMON + "house/property/search"

        const val UPLOAD_HOUSE_SOURCE = API_COMMON + "house/quicklySell"

        /**
         * 房源列表
         */
        const val HOUSE_LIST = API_COMMON + "house/list"

        const val HOUSE_MAP_SEARCH = API_COMMON + "house/mapSearch"

        /**
         * Collection endpoints come as add, remove and query under "house/collection". Browse
         * history uses the separate "view/history" prefix for its list and its removal.
         */
        const val HOUSE_COLLECT = API_COMMON + "house/collection"

        const val HOUSE_COLLECT_REMOVE = API_COMMON + "house/collection/remove"

        const val HOUSE_COLLECT_QUERRY = API_COMMON + "house/collection/query"

        const val HOUSE_HISTORY_COLLECT = API_COMMON + "view/history/list"

        const val HOUSE_HISTORY_COLLECT_REMOVE = API_COMMON + "view/history/remove"


        const val HOUSE_DETAIL = API_COMMON + "house/query"

        const val KEY_WORDS_SEARCH = API_COMMON + "house/keyWords"

        /**
         * 加入me
         */
        const val JOIN_ME_ADD = API_COMMON + "join/add"

        /**
         * 意见反馈
         */
        const val SUGGEST = API_COMMON + "feedback/add"

        /**
         * 我的模块的 浏览数据
         */
        const val MINE_HISTORY = API_COMMON + "view/history/home"
    }
}
