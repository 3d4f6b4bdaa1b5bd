/*
 * Applies the typed min and max price to the filter after a delay, then closes the panel and
 * notifies the listener.
 */
package com.evralin.evralin.home.weight

import com.evralin.evralin.home.entity.PriceBean
import kotlinx.coroutines.delay

/**
 * The caller chooses the delay, which runs before the panel is hidden and the price is read.
 */
internal suspend fun HomeSelectView.commitPriceSelection(delayTime: Long) {
    delay(delayTime)
    hideAnimation()
    val priceBinding = mPriceItemBinding
    when {
        !priceBinding.edMinPrice.text.isNullOrEmpty() && !priceBinding.edMaxPrice.text.isNullOrEmpty() -> {
            // Both fields must hold integer text here because toInt is used. If the min is larger,
            // the two values are swapped, so min "500" and max "200" become "200" and "500".
            if (priceBinding.edMinPrice.text.toString().toInt() > priceBinding.edMaxPrice.text.toString().toInt()) {
                val minPrice = priceBinding.edMinPrice.text.toString()
                val maxPrice = priceBinding.edMaxPrice.text.toString()
                priceBinding.edMinPrice.setText(maxPrice)
                priceBinding.edMaxPrice.setText(minPrice)
            }
            binding.tvPrice.text = "${priceBinding.edMinPrice.text}-${priceBinding.edMaxPrice.text}"
            // A typed range replaces any preset price option, so every adapter item is unselected.
            mPriceAdapter.data.forEach { it.isSelect = false }
            mPriceAdapter.notifyDataSetChanged()
            binding.flPrice.isSelected = true
            mPriceIsselect = true
            params.price = PriceBean().apply {
                min = priceBinding.edMinPrice.text.toString()
                max = priceBinding.edMaxPrice.text.toString()
            }
        }
        // With only a max given, the min defaults to "10". A max of "300" shows as "10-300".
        !priceBinding.edMaxPrice.text.isNullOrEmpty() -> {
            priceBinding.edMinPrice.setText("10")
            binding.tvPrice.text = "10-${priceBinding.edMaxPrice.text}"
            mPriceAdapter.data.forEach { it.isSelect = false }
            mPriceAdapter.notifyDataSetChanged()
            binding.flPrice.isSelected = true
            mPriceIsselect = true
            params.price = PriceBean().apply {
                min = priceBinding.edMinPrice.text.toString()
                max = priceBinding.edMaxPrice.text.toString()
            }
        }
        else -> {
            // A min with no max falls through to here as well and is discarded.
            priceBinding.edMinPrice.setText("")
            priceBinding.edMaxPrice.setText("")
        }
    }
    // Runs on all three branches, so the panel is always marked hidden before onCommit fires.
    mIsSHow = false
    onCommit?.invoke()
}
