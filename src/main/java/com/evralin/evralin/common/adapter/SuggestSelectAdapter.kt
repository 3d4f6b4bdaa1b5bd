/*
 * Shows SuggestSelectBean options as text rows in single-select or multi-select mode. Each row's
 * highlight follows its bean's isSelect flag, clicks change those flags, and getSelect reads them
 * back.
 */
package com.evralin.evralin.common.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evralin.lib.base.adapter.BaseSkeletonAdapter
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.SuggestSelectBean
import com.evralin.evralin.databinding.AdapterSelectSuggestBinding

class SuggestSelectAdapter(
    var isSingleSelect: Boolean = true,
    var onComfirm: (SuggestSelectBean) -> Unit
) :
    BaseSkeletonAdapter<SuggestSelectBean, BaseDataBindingHolder<AdapterSelectSuggestBinding>>(R.layout.adapter_select_suggest) {
    override fun convert(holder: BaseDataBindingHolder<AdapterSelectSuggestBinding>, item: SuggestSelectBean) {
        holder.dataBinding?.let { binding ->
            binding.tvContent.isSelected = item.isSelect
            binding.tvContent.text = item.text
            binding.root.setOnClickListener {
                // Single mode clears every flag, marks the tapped item and redraws all rows, so
                // the old choice loses its highlight before onComfirm runs.
                if (isSingleSelect) {
                    for (datum in data) {
                        datum.isSelect = false
                    }
                    item.isSelect = true
                    notifyDataSetChanged()
                    onComfirm.invoke(item)
                } else {
                    item.let {
                        it.isSelect = !it.isSelect
                        binding.tvContent.isSelected = it.isSelect
                    }
                }

            }
        }
    }

    fun getSelect(): SuggestSelectBean {
        // Returns the first selected item. If none is selected it returns the first item, and an
        // empty list throws IndexOutOfBoundsException.
        return data.firstOrNull { it.isSelect } ?: data[0]
    }
}
