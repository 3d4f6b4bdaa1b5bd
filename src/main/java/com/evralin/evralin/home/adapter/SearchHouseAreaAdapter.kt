/*
 * Lists keyword search suggestions and labels each one as an area or a house listing. A tap passes
 * the tapped KeywordsSearchBean to onComfirm, leaving the owner to act on it.
 */
package com.evralin.evralin.home.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.entity.KeywordsSearchBean
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSearchHouseAreaBinding

/**
 * 搜索区域与房源
 */
class SearchHouseAreaAdapter(var onComfirm: (KeywordsSearchBean) -> Unit) :
    BaseSkeletonAdapter<KeywordsSearchBean, BaseDataBindingHolder<AdapterSearchHouseAreaBinding>>(
        R.layout.adapter_search_house_area
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSearchHouseAreaBinding>,
        item: KeywordsSearchBean
    ) {
        holder.dataBinding?.run {
            tvName.text = item.name
            // Only the exact type "region" is shown as 区域. Any other value, null included, is
            // labelled 房源.
            if (item.type == "region") {
                tyType.text = "区域"
            } else {
                tyType.text = "房源"
            }

            root.setOnClickListener {
                onComfirm(item)
            }
        }
    }
}
