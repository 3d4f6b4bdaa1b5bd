/*
 * Lists recent search keywords by name. A tap hands the tapped KeywordsSearchBean to the onComfirm
 * callback supplied by the owner, which decides what the tap does.
 */
package com.evralin.evralin.home.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.entity.KeywordsSearchBean
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSearchHistoryBinding

/**
 * 最新搜索
 */
class SearchHistoryAdapter(var onComfirm: (KeywordsSearchBean) -> Unit) :
    BaseSkeletonAdapter<KeywordsSearchBean, BaseDataBindingHolder<AdapterSearchHistoryBinding>>(
        R.layout.adapter_search_history
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSearchHistoryBinding>,
        item: KeywordsSearchBean
    ) {
        holder.dataBinding?.run {
            tvContent.text = item.name
            // The listener captures this row's item, so a rebound holder gets a fresh listener for
            // its new item.
            root.setOnClickListener {
                onComfirm(item)
            }
        }
    }
}
