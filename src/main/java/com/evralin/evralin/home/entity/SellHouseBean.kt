/*
 * Holds the form data for a house offered for sale: location names and codes, layout counts,
 * price, legal and ownership answers, environmental source flags with remarks, contact details,
 * and lists of uploaded file keys per document kind. Every property is mutable and has a default,
 * so an instance can start empty, be filled in piece by piece, then be serialized whole.
 */
package com.evralin.evralin.home.entity

import java.io.Serializable

/**
 * Defaults are null, false or 0, except hasMortgageDispute, which starts as "yes". The yes/no
 * answers are nullable strings, so null stays distinct from any answer. With no serialVersionUID
 * declared, adding, removing or retyping a property changes the computed one, and older serialized
 * instances then fail to deserialize. The generated copy is shallow, so the copy shares the same
 * file-key lists.
 */
data class SellHouseBean(
    var isCommitEnvironInfluence: Boolean = false,
    var address: String? = null,
    var area: Int = 0,
    var bathRoomCount: Int = 0,
    var cityName: String? = null,
    var cityCode: String? = null,
    var communityName: String? = null,
    var streetName: String? = null,
    var streetCode: String? = null,
    var wechatId: String? = null,
    var contactPerson: String? = null,
    var contactPhone: String? = null,
    var disputeDescription: String? = null,
    var districtName: String? = null,
    var districtCode: String? = null,
    var hallCount: Int = 0,
    var hasElevator: String? = null,
    var hasMortgageDispute: String? = "yes",
    var hasNoiseSource: String? = null,//噪音源
    var hasOdorSource: String? = null,//异味源
    var hasOwnershipLandright: String? = null,
    var hasPollutionSource: String? = null,//污染源
    var hasWaveSource: String? = null,//波动源
    var houseType: String? = null,
    var householdRegisterProofFileKeys: ArrayList<String>? = null,
    var legalDisputeProofFileKeys: ArrayList<String>? = null,
    var propertyDeedFileKeys: ArrayList<String>? = null,
    var purchaseTaxInvoiceFileKeys: ArrayList<String>? = null,
    var roomPhotoFileKeys: ArrayList<String>? = null,
    var envsFileKeys: ArrayList<String>? = null,
    var floorPlanFileKeys: ArrayList<String>? = null,
    var hukouDescription: String? = null,
    var isCoOwnership: String? = null,
    var isOccupiesHukou: String? = null,
    var isOnlyHousing: String? = null,
    var landUsePeriod: String? = null,
    var lessThanTwentyYear: String? = null,
    var livingRightDesc: String? = null,
    var livingRightOwner: String? = null,
    var location: String? = null,
    var modifyHouse: String? = null,
    var noiseSourceRemark: String? = null,//噪音源备注
    var odorSourceRemark: String? = null,//异味源备注
    var pollutionSourceRemark: String? = null,//污染源备注
    var provinceName: String? = null,
    var provinceCode: String? = null,
    var roomCount: Int = 0,
    var sellingPrice: Int = 0,
    var southFace: String? = null,
    var taxStatus: Int = 0,
    var totalFloor: Int = 0,
    var waveSourceRemark: String? = null
) : Serializable
