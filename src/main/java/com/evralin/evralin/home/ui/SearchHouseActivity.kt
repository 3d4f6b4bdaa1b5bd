/*
 * Searches house listings by keyword and shows the results in a refreshable, pageable list. Typed
 * text is debounced, written into the view model's query params and fetched, and results come back
 * through mDataLD into mAdapter. Pull-to-refresh and load-more hand off to the view model's
 * refreshData and loadMore. The view model reuses the filter bar's params object, so a committed
 * filter and the keyword end up in the same query.
 */
package com.evralin.evralin.home.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.BarUtils
import com.evralin.lib.base.entity.KeywordsSearchBean
import com.evralin.lib.base.view.BaseMvvmRefreshViewBindingActivity
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivitySearchHouseBinding
import com.evralin.evralin.home.adapter.HomeFragmentAdapter
import com.evralin.evralin.home.viewmodel.HouseListVM
import com.evralin.evralin.utils.updatePageAdapterData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @desc 房源列表界面
 */
class SearchHouseActivity : BaseMvvmRefreshViewBindingActivity<ActivitySearchHouseBinding, HouseListVM>() {
    /**
     * Read lazily from the intent extras; null when "intent_house_list" is absent or holds another
     * type.
     */
    val mDataItem: KeywordsSearchBean? by lazy {
        intentData?.getSerializable("intent_house_list") as? KeywordsSearchBean
    }
    private val mAdapter: HomeFragmentAdapter by lazy {
        HomeFragmentAdapter()
    }

    /**
     * Holds the pending debounced search so the next keystroke can cancel it before it fires.
     */
    private var searchJob: Job? = null

    override fun enableRefresh(): Boolean {
        return true
    }

    override fun enableLoadMore(): Boolean {
        return true
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_search_house
    }

    override fun onBindRefreshLayout(): Int {
        return R.id.srl_contain
    }

    override fun initViewObservable() {
        observe(this, mViewModel.mDataLD) {
            // A null community list counts as zero, and nothing shown here hides the filter bar
            // again after it appears.
            if ((it?.community?.size ?: 0) > 0){
                binding?.hsvContain?.visibility = View.VISIBLE
            }
            mViewModel.updatePageAdapterData(it, mAdapter)
        }
    }

    override fun onRefreshEvent() {
        mViewModel.refreshData()
    }

    override fun onLoadMoreEvent() {
        mViewModel.loadMore()
    }

    override fun ActivitySearchHouseBinding.onClear() {
    }

    override fun initView() {
        binding?.apply {
            viewStatus.layoutParams.height = BarUtils.getStatusBarHeight()
            tvCancel.setOnClickListener { finish() }
            ivClear.setOnClickListener { edInput.setText("") }

            edInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Cancelling first means typing "abc" quickly sends one query for "abc", 1.5s
                    // after the last character.
                    searchJob?.cancel()
                    ivClear.visibility = if ((edInput.text?.toString()).isNullOrEmpty()) View.GONE else View.VISIBLE

                    // Clearing the text hides the list and launches nothing, and the previous job
                    // is already cancelled.
                    if (edInput.text?.toString()?.length == 0) {
                        rvContain.visibility = View.GONE
                    } else {
                        rvContain.visibility = View.VISIBLE
                        // Debounce: search only after input has been idle for 1.5s
                        searchJob = mViewModel.viewModelScope.launch {
                            delay(1500)
                            // The keyword is read when the delay ends, not when the job was
                            // launched.
                            mViewModel.params.keyWord =  edInput.text.toString()
                            mViewModel.getData()
                        }

                    }
                }

            })
            /**初始化组件*/
            title = "房源列表"
            rvContain.adapter = mAdapter
            // A committed filter scrolls to the top, then posts an auto refresh 50ms later using
            // the shared params.
            hsvContain.setOnCommit {
                rvContain.scrollToPosition(0)
                rvContain.postDelayed({
                    mViewModel.postAutoRefreshEvent()
                },50)

            }
            hsvContain.setBackgroundResouceId(R.color.bg_default_color)
            /**恢复筛选内容*/
            mViewModel.params = hsvContain.params

        }

    }

    /**
     * Empty because loading starts only from typed text or refresh and load-more events.
     */
    override fun initData() {
    }
}
