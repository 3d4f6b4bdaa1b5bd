/*
 * Hosts a two-tab screen, home and mine, that lets the user switch between two fragments.
 * initListener clears any existing fragments, reads the fragments from mHomeProvider and
 * mMineProvider, and registers a tab callback. Each tap hides every visible fragment, then shows
 * the chosen fragment or adds it under its channel tag, and records it as current. initView starts
 * location updates and logs each fix, and initData asks the view model for an address. A second
 * back press within two seconds sends the user to the launcher.
 */
package com.evralin.evralin.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.event.common.BaseActivityEvent
import com.evralin.lib.base.module.provider.IBaseProvider
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.common.utils.ext.getCompatColor
import com.evralin.lib.common.widget.TabBarBean
import com.evralin.lib.common.widget.TabBarView
import com.evralin.lib.log.KLog
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ActivityHomeBinding
import com.evralin.evralin.home.entity.MainChannel
import com.evralin.evralin.home.viewmodel.HomeVM
import com.evralin.evralin.utils.LocationAppManager

class HomeActivity : BaseMvvmViewBindingActivity<ActivityHomeBinding, HomeVM>() {
    companion object {
        const val SP_PAOTAL_MAIN = "sp_paotal_main"
        const val SP_REQUEST_NOTICATIOM = "sp_request_noticatiom"
    }

    /**
     * JvmField makes this a plain public field so the injector class can assign it directly; it
     * must be set before initListener runs, or the home tab stays empty.
     */
    @JvmField
    var mHomeProvider: IBaseProvider? = null
    @JvmField
    var mMineProvider: IBaseProvider? = null
    /**
     * Cached tab fragments, null until initAndTab reads them from the providers.
     */
    private var mHomeFragment: Fragment? = null
    private var mWorkbenchFragment: Fragment? = null
    private var mMessageFragment: Fragment? = null
    private var mMineFragment: Fragment? = null
    private var mWebFragment: Fragment? = null

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_home
    }

    override fun initViewObservable() {}

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        LocationAppManager.startLocation()
        LocationAppManager.mLocationLD.observe(this,
            { location -> KLog.e("mLocationLD", "mLocationLD   " + location?.provider) })
        showPatrolDialog()
    }

    override fun initData() {
        mViewModel.getAddress()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun ActivityHomeBinding.onClear() {}
    override fun initListener() {
        initAndTab()
    }

    /**
     * Drops the cached references, then removes every fragment the manager holds, committing each
     * removal as its own asynchronous transaction.
     */
    fun clearFragment() {
        mHomeFragment = null
        mWorkbenchFragment = null
        mMessageFragment = null
        mMineFragment = null
        mWebFragment = null
        val mFragmentList = supportFragmentManager.fragments
        if (mFragmentList != null) {
            for (fragment in mFragmentList) {
                supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    /**
     * Init Tab
     */
    private fun initAndTab() {
        // Clearing first removes any fragment already in the manager, such as one recreated along
        // with the activity, before new ones are attached.
        clearFragment()
        val tabList: MutableList<TabBarBean.ItemBean?> = ArrayList()
        // This route string is also the id matched in the tab callback below, so the two must stay
        // identical.
        tabList.add(TabBarBean.ItemBean("/main/home_frag",
            false,
            getString(R.string.title_home),
            null,
            null,
            R.drawable.icon_home_tab_main_unselect,
            R.drawable.icon_home_tab_main_select))
        // A null provider leaves this fragment null, and tapping its tab then changes nothing.
        mHomeFragment = mHomeProvider?.getMFragment()
        tabList.add(TabBarBean.ItemBean("/main/mine_frag",
            false,
            getString(R.string.title_mine),
            null,
            null,
            R.drawable.icon_home_tab_mine_unselect,
            R.drawable.icon_home_tab_mine_select))
        mMineFragment = mMineProvider?.getMFragment()

        // The callback receives the tapped item and dispatches on its id; ids not listed in the
        // when are ignored.
        findViewById<TabBarView>(R.id.tab_bar_view).setTabs(TabBarBean(getCompatColor(
            mContext,
            R.color.text_color_black3),
            getCompatColor(mContext, R.color.color_theme_blue),
            getCompatColor(mContext, R.color.white),
            "white",
            tabList)) { bean ->
            when (bean.id) {
                "/main/home_frag" -> {
                    switchContent(
                        mCurrentFragment,
                        mHomeFragment,
                        MainChannel.HOME.description
                    )
                    // This runs even when the target was null, so mCurrentFragment can become null
                    // while the old fragment stays visible.
                    mCurrentFragment = mHomeFragment
                }
                "/main/mine_frag" -> {
                    switchContent(
                        mCurrentFragment,
                        mMineFragment,
                        MainChannel.ME.description
                    )
                    mCurrentFragment = mMineFragment
                }
            }
        }
    }

    /**
     * Passed to switchContent as from, which never reads it.
     */
    private var mCurrentFragment: Fragment? = null

    /**
     * 切换Fragment
     *
     * @param from 当前显示的fragment（未使用，所有可见的fragment都会被隐藏）
     * @param to 将要展示的fragment
     * @param tag 将要展示的fragment的tag
     */
    private fun switchContent(from: Fragment?, to: Fragment?, tag: String) {
        // A single transaction hides all visible fragments and then shows or adds the target.
        val ft = supportFragmentManager.beginTransaction()
        //隐藏所有可见的fragment
        for (fragment in supportFragmentManager.fragments) {
            if (fragment == null) {
                continue
            }
            if (!fragment.isHidden) {
                ft.hide(fragment)
            }
        }


        // Fragments already added are only shown, because adding an added fragment again throws
        // IllegalStateException.
        if (to != null && to.isAdded) {
            //已添加 直接显示
            ft.show(to).commit()
        } else {
            //如果to没有添加 就加一个
            if (to != null) {
                // When to is null, the transaction is never committed, so the queued hides are
                // discarded.
                ft.add(R.id.frame_content, to, tag).commit()
            }
        }
    }

    /**
     * Starts at 0, so the first back press always exceeds the 2000 ms window.
     */
    private var exitTime: Long = 0
    override fun onBackPressed() {
        KLog.e("onBackPressed", (System.currentTimeMillis() - exitTime).toString())
        // Example: a first press at t shows the toast and stores t. A press at t+1500 opens the
        // launcher. A press at t+2500 shows the toast again and stores the new time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort("再次操作退出app!")
            exitTime = System.currentTimeMillis()
        } else {
            // Opens the launcher instead of finishing, so this activity stays in its task.
            val home = Intent(Intent.ACTION_MAIN)
            home.addCategory(Intent.CATEGORY_HOME)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            startActivity(home)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 事件回调，不做处理
     */
    override fun <T> onEvent(event: BaseActivityEvent<T>) {
    }

    private fun showPatrolDialog() {
    }

}
