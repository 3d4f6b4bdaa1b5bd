package com.evralin.lib.base.conts.intent_params

/**
 * This interface only serves as a namespace. The keys are read as IntentParamsName.X, and
 * VideoPlayer groups the keys for the video player.
 */
interface IntentParamsName {

    /**
     * These are extra key names. The reader must fetch each key with the same type it was stored
     * with: an Int under INTENT_HOUSE_DETAIL_ZB_POSITION, and a List under
     * INTENT_HOUSE_DETAIL_ZB_TYPE_PAGE_SIZE. Android Bundle getters return a default when the type
     * differs.
     */
    companion object {

        /**
         * 经过封装的 序列化对象 ， 使用时必须 转换为已知对象
         */
        const val INTENT_DATA = "intent_data"

        /**
         * Html 需要显示的内容 字段
         */
        const val INTENT_WEB_COMMON_ITEM = "intent_web_common_item"

        /**
         * 房源对象，等同于 HouseData
         */
        const val INTENT_HOUSE_ITEM = "intent_house_item"

        /**
         * 房源ID
         */
        const val INTENT_HOUSE_ITEM_ID = "intent_house_item_id"


        /**
         *  房源地址【编辑，查找】 对应类型  HouseEstateData
         */
        const val INTENT_HOUSE_ESTATE_STREET = "intent_house_estate_street"

        /**
         *  房源地址【编辑，查找】  对应类型  HouseEstateData
         */
        const val INTENT_HOUSE_ESTATE_CITY = "intent_house_estate_city"

        /**
         * 环境影响检测 地图对应的类型
         */
        const val INTENT_HOUSE_DETAIL_ZB_TYPE = "intent_house_detail_zb_type"

        /**
         * 环境影响检测 地图 周边第几个地方，跳转过去  ，对应类型：Int
         */
        const val INTENT_HOUSE_DETAIL_ZB_POSITION = "intent_house_detail_zb_position"


        /**
         * 环境影响检测 周边 数据列表 ， 对应类型： List
         */
        const val INTENT_HOUSE_DETAIL_ZB_TYPE_PAGE_SIZE = "intent_house_detail_zb_page_size"

        /**
         * 地图找房，房源列表
         * */
        const val INTENT_HOUSE_LIST = "intent_house_list"

        /**
         * 用于上传 图片参数
         */
        const val INTENT_UPLOAD_IMAGES = "intent_upload_images"

        /**
         * 用于上传 图片类型参数
         */
        const val INTENT_UPLOAD_IMAGES_TYPE = "intent_upload_images_type"
    }

    /**
     * 视频播放参数名称
     */
    object VideoPlayer {
        /**
         * 视频地址
         */
        const val URL = "video_player_url"

        /**
         * 视频标题(名称)
         */
        const val TITLE = "video_player_name"
    }
}
