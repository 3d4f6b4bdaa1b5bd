/*
 * A bottom popup with two choice buttons and a cancel button. Tapping a choice passes TYPE_ONE or
 * TYPE_TWO to onclick and then dismisses the popup, while cancel only dismisses it. If tabOneName
 * or tabTwoName are given, they replace the button labels.
 */
package com.evralin.lib.base.module.view

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.evralin.lib_base_moudle.R
import com.evralin.lib_base_moudle.databinding.DialogSelectPictureBinding

class SnapPictureBottomPopWindow(context: Context, var onclick: (Int) -> Unit, var tabOneName: String? = null, var tabTwoName: String? = null) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_select_picture

    override fun onCreate() {
        super.onCreate()
        // The binding is built from the already inflated layout through its ll_root view.
        val binding = DialogSelectPictureBinding.bind(rootView.findViewById(R.id.ll_root))
        tabOneName?.let { binding.tvPicture.setText(it) }
        tabTwoName?.let { binding.tvVideo.setText(it) }
        binding.tvPicture.setOnClickListener {
            onclick(TYPE_ONE)
            dismiss()
        }

        binding.tvVideo.setOnClickListener {
            onclick(TYPE_TWO)
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Codes passed to onclick: 1 for tvPicture and 2 for tvVideo.
         */
        const val TYPE_ONE =1
        const val TYPE_TWO =2
    }
}
