/*
 * A horizontal row of dot images used as an indicator. setDotCount rebuilds the dots and marks
 * only the first one as activated. Each dot's tap reports its index through onIndicatorClick.
 */
package com.branerix.mobile.controls

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.branerix.mobile.R

class DotIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    init {

        // In the layout editor, three dots are created so the preview has something to show.
        if (isInEditMode) {
            setDotCount(3)
        }
        gravity = Gravity.CENTER
    }

    val dotCount: Int
        get() = childCount

    fun setDotCount(amount: Int) {
        // Clears the old dots so repeated calls replace them rather than append. An amount of zero
        // leaves the row empty.
        removeAllViewsInLayout()

        for (i in 0 until amount) {
            val img = ImageView(context)
            val params = LinearLayout.LayoutParams(10.dpToPx(), 10.dpToPx())
            params.setMargins(5.dpToPx(), 0, 5.dpToPx(), 0)
            img.layoutParams = params
            img.setImageDrawable(
                ContextCompat.getDrawable(img.context, R.drawable.dot)?.apply { setTintList(img.context.getColorStateList(R.color.dot_selector)) }
            )
            img.stateListAnimator = AnimatorInflater.loadStateListAnimator(img.context, R.animator.dot_state_list_anim)
            img.scaleType = ImageView.ScaleType.FIT_XY
            // Only the first dot starts activated, which drives both the tint selector and the
            // state animator.
            img.isActivated = i == 0
            // Each iteration captures its own i, so every dot reports its own index.
            img.setSafeOnClickListener {
                onIndicatorClick(i)
            }
            addView(img)
        }
    }

    /**
     * The handler is read at click time, so one assigned after setDotCount still applies.
     */
    var onIndicatorClick: (index: Int) -> Unit = {}

    private var selectedIndex = 0
}
