/*
 * Holds one in-progress house sale listing for the whole process: a SellHouseBean plus a nullable
 * list of uploaded file keys for each document or photo category. Callers read and assign the
 * fields directly, so the values persist across screens until clear() resets them.
 */
package com.evralin.evralin.home

import com.evralin.evralin.home.entity.SellHouseBean

import java.util.ArrayList

object SellHouseData {
    //报盘数据
    var data: SellHouseBean = SellHouseBean()
    //户口本，婚内财产协议
    var householdRegisterProofFileKeys: ArrayList<String>? = null
    //法律纠纷证明
    var legalDisputeProofFileKeys: ArrayList<String>? = null
    //房产证
    var propertyDeedFileKeys: ArrayList<String>? = null
    //已经购置税发票
    var purchaseTaxInvoiceFileKeys: ArrayList<String>? = null
    //房屋照片
    var roomPhotoFileKeys: ArrayList<String>? = null
    //小区
    var envsFileKeys: ArrayList<String>? = null
    //户型图
    var floorPlanFileKeys: ArrayList<String>? = null

    /**
     * Assigns a new bean rather than emptying the old one, so any reference still held to the
     * previous SellHouseBean keeps its contents.
     */
    fun clear() {
        data = SellHouseBean()
        householdRegisterProofFileKeys = null
        legalDisputeProofFileKeys = null
        propertyDeedFileKeys = null
        purchaseTaxInvoiceFileKeys = null
        roomPhotoFileKeys = null
        envsFileKeys = null
        floorPlanFileKeys = null
    }

}
