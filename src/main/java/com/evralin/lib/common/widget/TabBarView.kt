package com.evralin.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evralin.lib_common.databinding.ViewTabBarBinding
import com.evralin.lib_common.databinding.ViewTabItemBinding
import com.google.android.material.tabs.TabLayout

/**
 * A bottom tab bar (view_tab_bar) whose tabs are view_tab_item views.
 */
class TabBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = ViewTabBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Builds one tab per item. The first tab added is selected, so onTabSelected is called for it
     * at once, and again on every later selection.
     */
    fun setTabs(bean: TabBarBean, onTabSelected: (TabBarBean.ItemBean) -> Unit) {
        binding.root.setBackgroundColor(bean.bgColor)
        val tabLayout = binding.tabNavigation
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(bean, tab, true)
                onTabSelected(tab.tag as TabBarBean.ItemBean)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = showTab(bean, tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        bean.list.filterNotNull().forEach { item ->
            val itemBinding = ViewTabItemBinding.inflate(LayoutInflater.from(context))
            itemBinding.tvTabName.text = item.title
            itemBinding.ivRed.visibility = if (item.isShowRed) View.VISIBLE else View.GONE
            val tab = tabLayout.newTab().setCustomView(itemBinding.root).setTag(item)
            showTab(bean, tab, false)
            tabLayout.addTab(tab)
        }
    }

    private fun showTab(bean: TabBarBean, tab: TabLayout.Tab, selected: Boolean) {
        val item = tab.tag as TabBarBean.ItemBean
        val itemBinding = ViewTabItemBinding.bind(tab.customView!!)
        itemBinding.ivTabIcon.setImageResource(if (selected) item.selectIcon else item.unselectIcon)
        itemBinding.tvTabName.setTextColor(if (selected) bean.selectTextColor else bean.textColor)
    }
}
