/*
 * A FrameLayout that wraps an inflated text field and a character counter. On construction it
 * reads the max length (default 300), the minimum lines (default 3) and the hint from the
 * EditInputView attributes. It caps input with a LengthFilter and rewrites the counter as
 * "typed/max" after every edit. An internal TextWatcher passes each callback on to the optional
 * listener, reading it at call time, so the listener can be set or replaced whenever needed.
 */
package com.evralin.evralin.weight

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evralin.lib.common.utils.ext.getLayoutInflater
import com.evralin.evralin.R
import com.evralin.evralin.databinding.ViewEditInputLayoutBinding

class EditInputView(context: Context, attributes: AttributeSet?) :
    FrameLayout(context, attributes) {
    private var maxLength: Int = 0
    private var minLines: Int = 0
    private var hintText: String? = "请输入"

    private lateinit var binding: ViewEditInputLayoutBinding

    init {
        // The binding is inflated without a parent and is attached later by addView, which gives
        // it full width and wrapped height.
        binding = ViewEditInputLayoutBinding.inflate(getLayoutInflater(context)!!)
        val attrs = context.obtainStyledAttributes(attributes, R.styleable.EditInputView)
        maxLength = attrs.getInteger(R.styleable.EditInputView_max_length, 300)
        binding.tvIndex.text = "0/${maxLength}"
        minLines = attrs.getInteger(R.styleable.EditInputView_min_lines, 3)
        // getString returns null when the attribute is unset. That replaces the "请输入" default, and
        // the layout's own hint then stays.
        hintText = attrs.getString(R.styleable.EditInputView_hint)
        hintText?.let {
            binding.edText.hint = it
        }
        // The attributes must all be read before recycle, which hands the TypedArray back to the
        // system.
        attrs.recycle()
        binding.edText.setMinLines(minLines)
        // This replaces any filters set in the layout. Text past maxLength is cut off, so the
        // counter never goes above the maximum.
        binding.edText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.edText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                listener?.beforeTextChanged(s,start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onTextChanged(s,start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                // For example, 12 characters with the default limit shows "12/300".
                s?.let { binding.tvIndex.text = "${s.length}/${maxLength}" }
                listener?.afterTextChanged(s)
            }
        })
        addView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    var listener: TextWatcher? = null

    val text: String
        get() {
            return binding.edText.text.toString()
        }

    /**
     * setText fires the watcher, so the counter and the listener both update.
     */
    fun setText(value: String?) {
        binding.edText.setText(value)
    }

}
