/*
 * Declares a pull-to-refresh fragment that reuses the home layout, binding and HomeFragVM view
 * model. Refresh is switched on and load-more is switched off, but every view, data and refresh
 * hook here is empty.
 */
package com.evralin.evralin.home.fragment

import android.view.View

import com.evralin.lib.base.view.BaseMvvmRefreshViewBindingFragment
import com.evralin.evralin.R
import com.evralin.evralin.databinding.FragMainHomeBinding
import com.evralin.evralin.home.viewmodel.HomeFragVM

class MessageFragment :
    BaseMvvmRefreshViewBindingFragment<FragMainHomeBinding, HomeFragVM>() {

    companion object {
        fun newsInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    /**
     * Points the refresh support at srl_contain, which must exist in frag_main_home.
     */
    override fun onBindRefreshLayout(): Int = R.id.srl_contain

    override fun onBindLayout(): Int = R.layout.frag_main_home

    override fun enableRefresh(): Boolean = true

    override fun enableLoadMore(): Boolean = false

    override fun initView(mView: View) {
    }

    override fun onRefreshEvent() {
    }

    override fun onLoadMoreEvent() {
    }

    override fun initViewObservable() {
    }

    override fun initData() {
    }

    override fun FragMainHomeBinding.onClear() {
    }

}
