/*
 * Collects a name and a phone number, checks them in order when the commit button is tapped, and
 * sends them as a parameter map to the view model's joinMe call. The screen watches the view
 * model's joinMeStateLD and closes itself only when it emits true; a false emission leaves the
 * form open so the user can try again.
 */
package com.evralin.evralin.common

import com.blankj.utilcode.util.ToastUtils
import com.evralin.lib.base.view.BaseMvvmViewBindingActivity
import com.evralin.lib.net.utils.ext.createParams
import com.evralin.lib.net.utils.ext.observe
import com.evralin.evralin.R
import com.evralin.evralin.common.viewmodel.JoinMeVM
import com.evralin.evralin.databinding.ActivityJoinMeBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 加入我们页面
 */
class JoinMeActivity : BaseMvvmViewBindingActivity<ActivityJoinMeBinding, JoinMeVM>() {

    override fun enableToolbar(): Boolean = false

    override fun onBindLayout(): Int = R.layout.activity_join_me

    override fun ActivityJoinMeBinding.onClear() {
    }

    override fun initViewObservable() {
        // Only a true value closes the screen, and the finish runs in a coroutine started from
        // MainScope.
        observe(this, mViewModel.joinMeStateLD) {
            if (it) {
                MainScope().launch {
                    finish()
                }
            }
        }
    }

    override fun isNeedActivityAnim(): Boolean {
        return false
    }

    override fun initView() {
        binding?.let { viewBinding ->
            viewBinding.ivBack.setOnClickListener {
                finish()
            }

            // The checks stop at the first failure: an empty name, then an empty phone, then a
            // phone whose length is not exactly 11. For example, a 10-character entry shows the
            // third toast and no request is sent.
            viewBinding.tvCommit.setOnClickListener {
                if (viewBinding.edContract.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入您的姓名！")
                    return@setOnClickListener
                }

                if (viewBinding.edContractPhone.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入您的手机号！")
                    return@setOnClickListener
                }

                // This counts characters, not digits, so any 11-character text passes this check.
                if (viewBinding.edContractPhone.text.toString().length != 11) {
                    ToastUtils.showShort("请输入有效的联系方式！")
                    return@setOnClickListener
                }


                // The view model receives the trimmed-free raw field text under the keys userName
                // and mobileNo.
                mViewModel.joinMe(createParams().apply {
                    put("userName", viewBinding.edContract.text.toString())
                    put("mobileNo", viewBinding.edContractPhone.text.toString())
                })
            }
        }
    }

    override fun initData() {

    }


}
