/*
 * Holds the route path strings that screens are opened by, plus a check that tells callers which
 * of those routes need a logged-in user. Paths in Main are compile-time constants, mostly under
 * "/main/", with the web and VR pages under "/common/". The login check compares a requested path
 * with a fixed list built from these constants. A path counts as protected only when it equals one
 * of the listed constants exactly.
 */
package com.evralin.lib.base.conts

object ARouteConstants {

    object Main {

        /**
         * 主页主界面
         */
        const val ACTIVITY_MAIN_HOME = "/main/home"

        /**
         * 主页主界面(首页)
         */
        const val MAIN_HOME_FRAG = "/main/home_frag"

        /**
         * 主页主界面(我的)
         */
        const val MAIN_MINE_FRAG = "/main/mine_frag"


        /**
         * 登录页面
         */
        const val ACTIVITY_MAIN_LOGIN = "/main/login"

        /**
         * 一键登录
         */
        const val ACTIVITY_ONE_KEY_LOGIN = "/main/one_key_login"

        /**
         * 微信登录完成后，绑定手机号
         */
        const val ACTIVITY_WEIXIN_BING_PHONE = "/main/activity_weixin_bing_phone"

        /**
         * 选择地址
         */
        const val ACTIVITY_SELECT_ADDRESS = "/main/select_address"

        /**
         * 选择小区
         */
        const val ACTIVITY_SELECT_HOUSE_ESTATE = "/main/select_house_estate"

        /**
         * 上传图片
         */
        const val ACTIVITY_UPLOAD_IMAGE = "/main/update_image"

        /**
         * 快速卖房
         */
        const val ACTIVITY_SELL_HOUSE_QUICK = "/main/sell_house_quick"

        /**
         * 快速卖房(底商)
         */
        const val ACTIVITY_SELL_HOUSE_QUICK_OTHER = "/main/sell_house_quick_other"


        /**
         * 房源列表
         */
        const val ACTIVITY_HOUSE_LIST = "/main/house_list"


        /**
         * 环境影响检测 底商
         */
        const val ACTIVITY_ENVIRONMENTAL_INFLUENCE = "/main/environmental_influence"


        /**
         * 地图找房
         */
        const val ACTIVITY_MAP_FIND_HOUSE = "/main/map_find_house"


        /**
         * 房源详情
         */
        const val ACTIVITY_HOUSE_DETAIL = "/main/house_detail"

        /**
         * 加入me
         */
        const val ACTIVITY_JOIN_ME = "/main/join_me"

        /**
         * 意见反馈
         */
        const val ACTIVITY_SUGGEST = "/main/suggest"


        /**
         * 视频播放
         */
        const val ACTIVITY_VIDEO_PLAYER = "/main/video_player"


        /**
         * 关于我们
         */
        const val ACTIVITY_ABOUT_ME = "/main/about_me"


        /**
         * 关注、收藏
         */
        const val ACTIVITY_FOLLOW_COLLECT = "/main/follow_collect"

        /**
         * 浏览记录
         */
        const val ACTIVITY_BROWSE_HISTORY = "/main/browse_history"

        /**
         * 搜索房源(map find house 使用)
         */
        const val ACTIVITY_SEARCH_HOUSE = "/main/search_house"

        /**
         * 地图找周边(对应 HOUSE_DETAIL_ZB_TYPE )
         */
        const val ACTIVITY_MAP_ZHOU_BIAN = "/main/map_zhou_bian"

        /**
         * 二维码扫描
         */
        const val ACTIVITY_QR_CODE = "/main/activity_qr_code"

        /**
         * webview页面
         */
        const val WEB_VIEW = "/common/web_view"

        /**
         * vr页面
         */
        const val VR_VIEW = "/common/vr_view"

        /**
         * These are the routes that isNeedLogin reports as needing login: eight paths covering
         * quick sell, both sell variants, environmental check, house detail, favourites, browse
         * history, join and feedback. A new screen that needs login must be added here, or the
         * check returns false for it.
         */
        private val mLoginRoutes = arrayListOf(
            ACTIVITY_SELL_HOUSE_QUICK,
            ACTIVITY_SELL_HOUSE_QUICK_OTHER,
            ACTIVITY_ENVIRONMENTAL_INFLUENCE,
            ACTIVITY_HOUSE_DETAIL,
            ACTIVITY_FOLLOW_COLLECT,
            ACTIVITY_BROWSE_HISTORY,
            ACTIVITY_JOIN_ME,
            ACTIVITY_SUGGEST
        )

        /**
         * Matches by exact string equality against mLoginRoutes. A null or unlisted path yields
         * false, and so does a listed path with extra text, e.g. "/main/house_detail?id=1" or a
         * trailing slash.
         */
        fun isNeedLogin(routeUrl: String?): Boolean = mLoginRoutes.contains(routeUrl)
    }
}
