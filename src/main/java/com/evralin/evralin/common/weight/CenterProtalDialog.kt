/*
 * Shows a centered dialog, at most two thirds of the screen wide, whose text links to the privacy
 * policy and user agreement pages. Each of its two buttons runs its own callback and then closes
 * the dialog. Closing the dialog any other way runs neither callback.
 */
package com.evralin.evralin.common.weight

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.evralin.lib.base.utils.AStarter
import com.evralin.evralin.R
import com.evralin.evralin.common.entity.WebCommonBean
import com.evralin.evralin.databinding.DialogCenterProtalBinding

class CenterProtalDialog(context: Context,var onCancel: () -> Unit,var onComfrim: () -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_center_protal
    override fun onDismiss() {
        super.onDismiss()
    }
    /**
     * On a 1080 px wide screen this caps the width at 720 px; toInt drops any fraction.
     */
    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth()*2f/3f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val mDataBindind =DialogCenterProtalBinding.bind(rootView.findViewById(R.id.ll_root))
        // In SpanUtils each setClickSpan styles only the text appended just before it, so only the
        // two bracketed titles are clickable and colored. create() applies the finished text to
        // tvPartol.
        SpanUtils.with(mDataBindind.tvPartol).append("感谢您信任并使用云帆! \n个人信息的保护一直都是我们工作的重中之重，我们将依据").append("《云帆隐私政策》").setClickSpan(resources.getColor(R.color.theme_color),false,object : View.OnClickListener {
            override fun onClick(widget: View) {
                // Opens the "/common/web_view" route, passing a serialized WebCommonBean that
                // holds the page title and address.
                AStarter.launch(context,"/common/web_view",Bundle().apply { putSerializable("intent_web_common_item", WebCommonBean("云帆隐私政策","https://manage.example/privacy.html")) })
            }
        }).append(" 和 ").append("《云帆用户服务协议》").setClickSpan(resources.getColor(R.color.theme_color),false,object : View.OnClickListener {
            override fun onClick(widget: View) {
                AStarter.launch(context,"/common/web_view",Bundle().apply { putSerializable("intent_web_common_item", WebCommonBean("云帆用户服务协议","https://manage.example/agreement.html")) })
            }
        }).append("来帮助您了解我们在收集、使用、存储和共享个人信息的情况以及您享有的相关权利；为了给您提供更优质的服务，我们将向您申请手机权限，用于识别设备和安全保障等功能使用。").create()


        mDataBindind.tvCancel.setOnClickListener {
            onCancel.invoke()
            dismiss()

        }
        mDataBindind.tvConfirm.setOnClickListener {
            onComfrim.invoke()
            dismiss()
        }
    }
}
