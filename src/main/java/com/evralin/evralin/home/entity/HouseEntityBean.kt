/*
 * Holds one house listing's size, location, layout, price, admin contact, images and status flags
 * as a serializable data class. Every property has a default, and only isEmpty can change after
 * construction.
 */
package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * Because all parameters have defaults, the JVM class also gets a no-argument constructor.
 * Nullable strings default to an empty string, so null appears only when passed explicitly.
 * Serializing an instance succeeds only if each non-null CoverImageBean is itself serializable.
 * equals and hashCode include isEmpty and roomPhotoFileKeys, so changing either one changes
 * equality.
 */
data class HouseEntityBean(
    val area: Double = 0.0,                   //面积
    val longitude: Double = 0.0,              //经度
    val latitude: Double = 0.0,               //纬度
    val bathRoomCount: Int = 0,               //厕所数量
    val totalFloor: Int = 0,                  //总楼层
    val floorDistance: String = "",           //楼层描述

    val shareLink: String? = "",              //分享链接
    val directCount: Int = 0,                 //直接意向总数
    val elegantCount: Int = 0,

    val communityName: String = "",
    val deliveryDate: String? = "",           //交付日期
    val lastTransactionTime: String? = "",    //上次交易
    val createDate: String? = "",             //发布时间
    val collectionFlag: String = "",
    val coverImage: CoverImageBean? = null,                //房源图片
    val avatarKey: CoverImageBean? = null,
    val roomPhotoFileKeys: ArrayList<CoverImageBean>? = null,                  //房源图片
    val districtName: String = "",
    val streetName: String? = null,
    val address: String? = null,              //具体地址
    val hallCount: Int = 0,                   //客厅数量
    val houseId: String = "",                 //房源ID
    val roomCount: Int = 0,                   //房间数量
    val sellingPrice: String = "",            //总价

    val adminName: String = "",               //管理员姓名
    val adminJurisdiction: String = "",       //管理员管辖范围
    val taxStatus: Int = 0,                   //税费状态
    val sellerServiceRate: Double = 0.0,      //卖家服务费
    val isCoOwnership: String = "",           //产权共有
    val vrTourUrl: String = "",               //vr链接
    val hasMortgageDispute: String = "",
    val hasOwnershipLandright: String = "",
    val adminMobileNo: String = "",
    val adminWechatId: String = "",
    val trafficInfo: String? = null,

    val downPayment: Double = 0.0,
    val monthlyPayment: Double = 0.0,
    val unitPrice: Double = 0.0,
    val hasCentralHeating:String = "",
    val hasNaturalGas:String = "",
    val decorationType:String = "",

    var isEmpty: Boolean = false
) : Serializable
