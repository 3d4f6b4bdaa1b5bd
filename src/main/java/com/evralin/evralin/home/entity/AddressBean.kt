package com.evralin.evralin.home.entity

import java.util.ArrayList

/**
 * 地址
 */
data class AddressBean(val label:String, // 标签
                       var value:String, // 值
                       var children:ArrayList<AddressBean> ?= null)  // 子集
