/*
 * Pairs a price label with a mutable selection flag, unselected by default.
 */
package com.evralin.evralin.home.weight.entitiy

import java.io.Serializable

data class HomeSelectPriceItemBean(var price:String,var isSelect:Boolean=false):Serializable
