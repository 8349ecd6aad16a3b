package com.altevel.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An error message with one button over the module's content. Hidden until show(); the button
 * runs the action given with the message (retry, or leave the module).
 */
class ErrorComponent(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val mMessage = TextView(context).apply { gravity = Gravity.CENTER }
    private val mButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = (24 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(mMessage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(mButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        isClickable = true
        visibility = View.GONE
    }

    /**
     * Shows the message and a button labelled buttonText, tinted with color, that runs action.
     */
    fun show(message: String, buttonText: String, color: Int, action: () -> Unit) {
        mMessage.text = message
        mButton.text = buttonText
        mButton.setTextColor(color)
        mButton.setOnClickListener { action() }
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
