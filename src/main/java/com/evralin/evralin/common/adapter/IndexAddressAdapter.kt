/*
 * Puts each IndexRecyclerBean's text into one row.
 */
package com.evralin.evralin.common.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.lib.base.entity.IndexRecyclerBean
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.AdapterSelectIndexBinding

class IndexAddressAdapter : BaseSkeletonAdapter<IndexRecyclerBean, BaseDataBindingHolder<AdapterSelectIndexBinding>>(R.layout.adapter_select_index) {

    override fun convert(holder: BaseDataBindingHolder<AdapterSelectIndexBinding>, item: IndexRecyclerBean) {
        holder.dataBinding?.apply {
            tvContent.text = item.text

            // Only logs focus gains and losses of the text view; no state changes.
            tvContent.setOnFocusChangeListener { v, hasFocus -> KLog.e("hasFocus", "hasFocus   $hasFocus") }
        }
    }
}
