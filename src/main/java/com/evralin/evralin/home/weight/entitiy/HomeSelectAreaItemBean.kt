/*
 * Pairs an area address with a mutable selection flag, unselected by default.
 */
package com.evralin.evralin.home.weight.entitiy

import java.io.Serializable

data class HomeSelectAreaItemBean(var address:String,var isSelect:Boolean=false):Serializable{

}
