/*
 * A horizontal LinearLayout built in code: a back label that closes its activity, followed by the
 * title text set through setTitle.
 */
package com.example.simpledays.ui.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The screens' own title bar: a back control that closes the activity, and the title. */
class SubNavBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val back = TextView(context)
        back.text = "返回"
        back.setPadding(24, 24, 48, 24)
        // Finishes only when the view's context is an Activity itself; under any other context
        // wrapper the tap does nothing.
        back.setOnClickListener { (context as? Activity)?.finish() }
        titleView.textSize = 18f
        addView(back)
        addView(titleView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
