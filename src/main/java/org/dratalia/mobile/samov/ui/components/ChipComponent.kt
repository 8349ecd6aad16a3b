/*
 * Custom FrameLayout that inflates a chip with a text label and a close icon. Callers can set the
 * text by string or resource id, tint the background, text and icon with one color, and toggle
 * visibility. Setting text always shows the chip, so after hideChip a new text brings it back.
 */
package org.dratalia.mobile.samov.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.ImageViewCompat

import org.dratalia.mobile.samov.databinding.ChipComponentBinding

class ChipComponent constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val binding = ChipComponentBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        // Alpha 48 of 255 leaves the background drawable about 19% opaque, so the color from
        // configureChip appears as a pale fill behind full-color text and icon.
        binding.chipContainer.background.alpha = 48
    }

    fun setText(text: Int?) {
        // A null resource id is ignored, leaving the current text and visibility unchanged.
        text?.let { setText(context.getString(it)) }
    }

    fun setText(text: String) {
        showChip()
        binding.tvChip.text = text
    }

    fun configureChip(onClickListener: View.OnClickListener, color: Int) {
        with(binding) {
            val colorState = ColorStateList.valueOf(color)

            chipContainer.backgroundTintList = colorState
            tvChip.setTextColor(color)
            ImageViewCompat.setImageTintList(ivCloseChip, colorState)
            ivCloseChip.setOnClickListener(onClickListener)
        }
    }

    fun hideChip() {
        binding.root.visibility = View.GONE
    }

    fun showChip() {
        binding.root.visibility = View.VISIBLE
    }
}
