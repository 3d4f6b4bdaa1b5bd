/*
 * Pairs a house-type title with a mutable selection flag, unselected by default.
 */
package com.evralin.evralin.home.weight.entitiy

import java.io.Serializable

data class HomeSelectHouseTypeItemBean(var title:String,var isSelect:Boolean=false):Serializable{

}
