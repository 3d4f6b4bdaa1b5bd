package com.evralin.evralin.home.entity

/**
 * desc: 菜单 bean
 */
data class MenuItemBean(var id: Int, var title: String)
