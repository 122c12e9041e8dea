/*
 * Builds a rounded card container: the colour and corner radius come from styled attributes, a
 * CardBackgroundDrawable made from this view becomes the background, and children are clipped to
 * the view's outline.
 */
package com.branerix.mobile.controls

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui6.CardBackgroundDrawable
import ui.setClickAction
import app.theme2.StyleableAttributes

class CardView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    var cardColor: Int = Color.WHITE
    var onBackgroundClicked: (() -> Unit)? = null
    var cardRadius = -1f

    companion object {
        private val DEFAULT_STYLE = 0
    }

    init {
        val a =
            context.obtainStyledAttributes(attrs, StyleableAttributes.chipAttrs, DEFAULT_STYLE, 0)
        // Defaults apply when the attribute is missing: opaque white colour and a radius of 20, in
        // pixels because it is not scaled.
        try {
            cardColor = a.getColor(
                8, Color.parseColor("#ffffffff")
            )
            cardRadius = a.getDimension(
                9, 20f
            )
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle()
        }
        background = CardBackgroundDrawable(this)
        clipToOutline = true
        // The callback is looked up on every click, so it can be assigned after construction;
        // while it is null, a click does nothing.
        setClickAction { onBackgroundClicked?.invoke() }
    }

}
