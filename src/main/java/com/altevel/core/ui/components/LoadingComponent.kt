package com.altevel.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A spinner over the module's content while a request runs. Hidden until show(true); it takes
 * the touches meant for the content below while it shows.
 */
class LoadingComponent(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    init {
        addView(
            ProgressBar(context),
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        isClickable = true
        visibility = View.GONE
    }

    fun show(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }
}
