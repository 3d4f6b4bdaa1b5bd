package com.evralin.evralin.common.weight

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.evralin.lib.base.utils.AStarter
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.databinding.DialogBottomProtalBinding

class BottomProtalDialog(context: Context,var onCancel: () -> Unit,var onComfrim: () -> Unit) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_bottom_protal

    /** Set once a button has run its callback, so the dismissal that follows runs none. */
    private var chosen = false

    /**
     * Fires onCancel when the dialog is dismissed without either button, e.g. by back or an
     * outside tap.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (!chosen) onCancel.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        val mDataBindind =DialogBottomProtalBinding.bind(rootView.findViewById(R.id.ll_root))

        // Both titles are click spans opening the shared web view route, passing a WebCommonBean
        // under "intent_web_common_item".
        SpanUtils.with(mDataBindind.tvPartol).append("我已阅读 ").append("《云帆用户服务协议》")
            .setClickSpan(resources.getColor(R.color.theme_color), false, object :
                View.OnClickListener {
                override fun onClick(widget: View) {
                    AStarter.launch(context,"/common/web_view",Bundle().apply { putSerializable("intent_web_common_item", WebCommonBean("云帆用户服务协议","https://manage.example/agreement.html")) })
                }
            } ).append(" 以及 ").append("《云帆隐私政策》").setClickSpan(resources.getColor(R.color.theme_color), false, object :
            View.OnClickListener {
            override fun onClick(widget: View) {
                AStarter.launch(context,"/common/web_view",Bundle().apply { putSerializable("intent_web_common_item", WebCommonBean("云帆隐私政策","https://manage.example/privacy.html")) })
            }
        } ).create()
        // Each button runs its own callback once; onDismiss then runs none.
        mDataBindind.tvCancel.setOnClickListener {
            chosen = true
            onCancel.invoke()
            dismiss() }
        mDataBindind.tvConfirm.setOnClickListener {
            chosen = true
            onComfrim.invoke()
            dismiss() }
    }
}
