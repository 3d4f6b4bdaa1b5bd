/*
 * Attaches a small popup of fixed size, 100 by 120 dp, with exit and logout entries. Each entry
 * dismisses the popup first and then runs the callback the caller passed in for it.
 */
package com.evralin.evralin.home.weight

import android.content.Context

import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.AttachPopupView
import com.evralin.evralin.R
import com.evralin.evralin.databinding.DialogLogoutBinding

class LogoutPopup(context: Context, var onExit: () -> Unit, var onLogout: () -> Unit) :
    AttachPopupView(context) {

    override fun getPopupWidth() = ConvertUtils.dp2px(100f)
    override fun getPopupHeight(): Int = ConvertUtils.dp2px(120f)
    override fun getImplLayoutId() = R.layout.dialog_logout

    override fun initPopupContent() {
        super.initPopupContent()
        // ll_root is found through the root view of the inflated content, so the dialog_logout
        // layout must contain it.
        val binding = DialogLogoutBinding.bind(this.rootView.findViewById(R.id.ll_root))
        binding.tvExit.setOnClickListener {
            dismiss()
            onExit.invoke()
        }

        binding.tvLogout.setOnClickListener {
            dismiss()
            onLogout.invoke()
        }
    }


}
