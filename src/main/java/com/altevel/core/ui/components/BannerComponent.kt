package com.altevel.core.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A strip with a one-line notice across the module's screen. Hidden until show() is called. The
 * core has no resources of its own, so the view is built in code.
 */
class BannerComponent(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    private val mMessage = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    init {
        addView(mMessage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = View.GONE
    }

    /**
     * Shows the message on the given background colour.
     */
    fun show(message: String, color: Int) {
        mMessage.text = message
        setBackgroundColor(color)
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
