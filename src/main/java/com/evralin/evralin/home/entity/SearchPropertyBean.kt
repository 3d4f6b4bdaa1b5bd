package com.evralin.evralin.home.entity

import java.io.Serializable

//筛选条件
data class SearchPropertyBean(
    var communityId: String? = null,
    var layout: LayoutBean? = null, //布局
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var price: PriceBean? = null, //价格、时长、起租期
    var keyWord: String? = null,//关键词搜索
    var region: RegionBean? = RegionBean(),//地区
) : Serializable { }
