/*
 * Shows the user's account page: the login or registration entry, browse-history and collection
 * counts, and links to other screens. initView wires each row either to a route launched through
 * AStarter or to a confirmation dialog that calls the view model's logout or account-cancel
 * request. initViewObservable watches the view model's LiveData. When logout or cancellation
 * succeeds, it clears the login in AppInfoManager and reruns initData. initData switches every
 * view between the logged-in and logged-out layouts, so it must run again whenever the login state
 * changes.
 */
package com.evralin.evralin.home.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.manager.AppInfoManager
import com.evralin.lib.base.utils.AStarter
import com.evralin.lib.base.utils.DialogUtils
import com.evralin.lib.base.view.BaseMvvmViewBindingFragment
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.databinding.FragMineBinding
import com.evralin.evralin.home.viewmodel.MineVM

/**
 * desc :我的
 */
class MineFragment : BaseMvvmViewBindingFragment<FragMineBinding, MineVM>() {

    override fun onBindLayout(): Int {
        return R.layout.frag_mine
    }

    companion object {

        /**
         * Creates the fragment with no arguments.
         */
        fun newsInstance(): MineFragment {
            return MineFragment()
        }
    }

    override fun initViewObservable() {
        // Fills both counters from the view model's data.
        observe(mViewModel.mHouseLD) { bean ->
            binding?.run {
                tvBrowseHistory.text = bean.historyCount.toString()
                tvFollowCollect.text = bean.collectionCount.toString()
            }
        }

        // Acts only on true. Calling initData after AppInfoManager.logout makes it take the
        // logged-out branch, which hides the account rows and resets both counts to zero.
        observe(mViewModel.mLogoutStateLD) {
            if (it) {
                AppInfoManager.logout()
                initData()
                ToastUtils.showShort("退出登录成功！")
            }
        }

        observe(mViewModel.mCancelStateLD) {
            if (it) {
                AppInfoManager.logout()
                initData()
                ToastUtils.showShort("账号注销成功！")
            }
        }
    }

    override fun initView(mView: View) {
        binding?.run {
            // Sizes the spacer view to the status bar height so the content starts below the bar.
            viewStatus.layoutParams.height = BarUtils.getStatusBarHeight()
            llLogIn.setOnClickListener {
                if (AppInfoManager.isLogin()) {
                    // The same dialog and view model call as the exit row, shown only when the
                    // user is already logged in.
                    DialogUtils.showCommonDialog("是否确认退出登录", null, "拒绝", "确认", {}, {
                        //退出登录
                        mViewModel.loginLogout()
                    })
                } else {
                    AStarter.launch(activity, "/main/one_key_login")
                }
            }
            llAboutMe.setOnClickListener {
                AStarter.launch(activity, "/main/about_me")
            }
            llFollowCollect.setOnClickListener {
                AStarter.launch(activity, "/main/follow_collect")
            }
            llBrowseHistory.setOnClickListener {
                AStarter.launch(activity, "/main/browse_history")
            }

            llPartol.setOnClickListener {
                AStarter.launch(
                    context,
                    "/common/web_view",
                    Bundle().apply {
                        // Sends the page title and address as a WebCommonBean under this key to
                        // the web view route.
                        putSerializable(
                            "intent_web_common_item",
                            WebCommonBean("隐私政策", "https://app.example/privacy.html")
                        )
                    }
                )
            }

            llLogout.setOnClickListener {
                DialogUtils.showCommonDialog(
                    "是否注销当前账号", "如注销，您的账号将在15日内无法注册登录", "拒绝", "确认",
                    null, {
                        //注销账号
                        mViewModel.loginCancel()
                    }
                )
            }

            llExit.setOnClickListener {
                DialogUtils.showCommonDialog("是否确认退出登录？", null, "拒绝", "确认", {}, {
                    //退出登录
                    mViewModel.loginLogout()
                })
            }
        }
    }

    override fun initData() {
        if (AppInfoManager.isLogin()) {
            // Only the logged-in branch asks the view model for history data.
            mViewModel.historyList()
            binding?.tvDescripe?.visibility = View.GONE
            // Swallows any exception thrown while building the name. An 11-digit number such as
            // 13800001234 gives substring(7, 11) = "1234", so the label reads 用户1234. If mobileNo
            // is null, the label is set to null.
            runCatching {
                binding?.tvUser?.text = AppInfoManager.userInfo?.mobileNo?.let {
                    if (it.length == 11) {
                        "用户" + it.substring(7, 11)
                    } else {
                        "用户$it"
                    }
                }
            }
            binding?.flHead?.visibility = View.VISIBLE
            binding?.llExit?.visibility = View.VISIBLE
            binding?.llLogout?.visibility = View.VISIBLE
        } else {
            binding?.tvUser?.text = "登录/注册"
            binding?.tvDescripe?.visibility = View.VISIBLE
            binding?.flHead?.visibility = View.GONE
            binding?.llExit?.visibility = View.GONE
            binding?.llLogout?.visibility = View.GONE
            // Resets the counts here because the observer only writes them when new data arrives.
            binding?.tvBrowseHistory?.text = "0"
            binding?.tvFollowCollect?.text = "0"
        }
    }

    override fun FragMineBinding.onClear() {

    }

}
