package com.evralin.lib.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.evralin.lib_base.R

class NoDataView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val mImgNoData: ImageView

    /**
     * 设置无数据时显示的图片
     */
    fun setNoDataView(resid: Int) {
        mImgNoData.setImageResource(resid)
    }

    init {
        View.inflate(context, R.layout.view_no_data, this)
        mImgNoData = findViewById(R.id.img_no_data)
        // consume clicks so they don't reach views underneath
        setOnClickListener {

        }
    }
}
