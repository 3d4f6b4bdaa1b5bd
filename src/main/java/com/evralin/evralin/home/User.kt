package com.evralin.evralin.home

/**
 * Part of DataBean.user: the id of the user the request is made for.
 */
data class User(
    val uid: String
)
