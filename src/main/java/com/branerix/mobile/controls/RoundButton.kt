/*
 * A floating action button given an elevation of dpToPx(6f) and a single background tint from a
 * fixed colour resource, for every state.
 */
package com.branerix.mobile.controls

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import lorsanex.ui.dpToPx

class RoundButton(context: Context, attrs: AttributeSet?) :
    FloatingActionButton(context, attrs, 0) {
    init {
        elevation = dpToPx(6f)
        // background color resource
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, 2131100490))
    }
}
