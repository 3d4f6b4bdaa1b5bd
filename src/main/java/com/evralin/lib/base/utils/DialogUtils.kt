/*
 * Shows dialogs on the current top activity. The main one is a shared confirm/cancel AlertDialog
 * built from the dialog_common layout; two thin wrappers show ready-made XPopup bottom or center
 * popups. The common dialog is shown first, and only then are its window width set and its views
 * filled and wired. Each button runs its own callback and then dismisses, and every dismissal also
 * runs the dismiss callback.
 */
package com.evralin.lib.base.utils

import android.content.Context
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.evralin.lib_base.R
import com.evralin.lib_base.databinding.DialogCommonBinding

class DialogUtils {
    companion object {
        fun showCommonDialog(
                title: String,
                content: String? = "",
                confirmText: String? = "确认",
                cancelText: String? = "取消",
                onConfirmFunc: (() -> Unit)? = null,
                onCancelFunc: (() -> Unit)? = null,
                onDissmiss: (() -> Unit)? = null,
                isCanCancel: Boolean = false,
                isShowCancel: Boolean = true,
        ) {
            // With no activity on top, nothing is shown and none of the callbacks ever run.
            if (ActivityUtils.getTopActivity() != null) {
                val bingding = DialogCommonBinding.bind(View.inflate(ActivityUtils.getTopActivity(),
                        R.layout.dialog_common,
                        null))
                // The dialog is built and shown in one step, so the window and view setup below
                // acts on a dialog that is already visible.
                val alertDialog = AlertDialog
                        .Builder(ActivityUtils.getTopActivity(), R.style.TransparentDialog)
                        .setView(bingding.root)
                        .setCancelable(isCanCancel)
                        .show()

                // isCanCancel governs both back-press and outside-touch dismissal.
                alertDialog.setCanceledOnTouchOutside(isCanCancel)
                alertDialog.window?.apply {
                    // 获取布局参数
                    val layoutParams = attributes
                    // 宽度为屏幕宽度减去 80dp，单位为像素
                    layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f)
                    attributes = layoutParams
                }

                alertDialog.setOnDismissListener {
                    onDissmiss?.invoke()
                }

                if (!isShowCancel) {
                    bingding.tvCancel.visibility = View.GONE
                }
                bingding.tvTitle.text = title
                bingding.tvContent.text = content
                // The content view is only ever made visible here and never hidden, so when
                // content is null or empty it keeps the visibility set in the layout.
                if (!content.isNullOrEmpty()) bingding.tvContent.visibility = View.VISIBLE

                // An explicit null label falls back to the same defaults the parameters use.
                bingding.tvCancel.text = cancelText ?: "取消"
                bingding.tvConfirm.text = confirmText ?: "确认"

                // The callback runs before dismiss, so onDissmiss comes after the button's own
                // callback.
                bingding.tvCancel.setOnClickListener {
                    onCancelFunc?.invoke()
                    alertDialog.dismiss()
                }

                bingding.tvConfirm.setOnClickListener {
                    onConfirmFunc?.invoke()
                    alertDialog.dismiss()
                }
            }

        }

        /**
         * Shows a bottom popup with XPopup's default builder options.
         */
        fun showDialog(activity: AppCompatActivity, dialog: BottomPopupView) {
            XPopup.Builder(activity)
                    .asCustom(dialog)
                    .show()
        }

        /**
         * Center-popup variant in which the caller decides whether a touch outside closes it.
         */
        fun showDialog(activity: AppCompatActivity,
                       dismissOnTouchOutside: Boolean,
                       dialog: CenterPopupView) {
            XPopup.Builder(activity)
                    .dismissOnTouchOutside(dismissOnTouchOutside)
                    .asCustom(dialog)
                    .show()

        }

    }
}
