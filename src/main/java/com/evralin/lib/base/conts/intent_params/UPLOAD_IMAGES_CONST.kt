package com.evralin.lib.base.conts.intent_params

/**
 * Each value must equal the backend type string shown in the table, e.g.
 * TYPE_UPLOAD_IMAGES_HOUSE_TYPE_IMAGES is "floor_plan". A constant can be renamed freely, but
 * changing a string value breaks the match with the backend. INTENT_UPLOAD_IMAGES_TYPE is the
 * extra key meant for carrying one of these values.
 */
object UPLOAD_IMAGES_CONST {


    /**
     * 类型对照
     *
     * 前端Const                          | 后端Const
     * --------------------------------   | -------------------
     * TYPE_UPLOAD_IMAGES_REAL_SCENE      | room_photo(室内图）
     * TYPE_UPLOAD_IMAGES_HOUSE_TYPE_IMAGES| floor_plan(户型图）
     * TYPE_UPLOAD_IMAGES_HOUSE_CERTIFICATE| property_deed(房产证图）
     * TYPE_UPLOAD_IMAGES_PURCHASE_TAX_INVOICE| purchase_tax_invoice(购房纳税发票图）
     * TYPE_UPLOAD_IMAGES_HOUSEHOLD_REGISTER_PROOF | household_register_proof(户口迁移证明）
     * TYPE_UPLOAD_IMAGES_ENVS_PROOF       | envs_proof(物业管理费缴纳证明）
     * TYPE_UPLOAD_IMAGES_LEGAL_DISPUTE_PROOF | legal_dispute_proof(其他房产纠纷情况删除）
     * TYPE_UPLOAD_IMAGES_COMPLAINT       | complaint(居委会投诉证明）
     */


    /**
     * 快速卖房，房源相片 类型
     */
    const val TYPE_UPLOAD_IMAGES_REAL_SCENE = "room_photo"

    /**
     * 快速卖房，户型图 类型
     */
    const val TYPE_UPLOAD_IMAGES_HOUSE_TYPE_IMAGES = "floor_plan"

    /**
     * 快速卖房，房产证图 类型
     */
    const val TYPE_UPLOAD_IMAGES_HOUSE_CERTIFICATE = "property_deed"

    /**
     * 快速卖房，购房纳税发票图 类型
     */
    const val TYPE_UPLOAD_IMAGES_PURCHASE_TAX_INVOICE = "purchase_tax_invoice"

    /**
     * 快速卖房，户口迁移证明 类型
     */
    const val TYPE_UPLOAD_IMAGES_HOUSEHOLD_REGISTER_PROOF = "household_register_proof"

    /**
     * 快速卖房，物业管理费缴纳证明 类型
     */
    const val TYPE_UPLOAD_IMAGES_ENVS_PROOF = "envs_proof"

    /**
     * 快速卖房，其他房产纠纷情况删除 类型
     */
    const val TYPE_UPLOAD_IMAGES_LEGAL_DISPUTE_PROOF = "legal_dispute_proof"

    /**
     * 快速卖房，居委会投诉证明 类型
     */
    const val TYPE_UPLOAD_IMAGES_COMPLAINT = "complaint"

}
