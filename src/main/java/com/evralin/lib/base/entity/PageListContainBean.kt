/*
 * Generic serializable page container holding four lists of T plus paging counts; only community
 * and isFirst are reassignable.
 */
package com.evralin.lib.base.entity

import java.io.Serializable
import java.util.ArrayList

data class PageListContainBean<T>(
    var community:ArrayList<T>,
    val citys:ArrayList<T>,
    val districts:ArrayList<T>,
    val list:ArrayList<T>,
    val hasNextPage:Boolean,
    val pages:Int,
    val total:Int,
    var isFirst:Boolean = true
): Serializable
