/*
 * A ConstraintLayout whose only setup is passing itself and R.layout.loading_animation_tumbler to
 * a_2.H1 when it is constructed.
 */
package com.branerix.mobile.feature.search.view.legacy

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.branerix.mobile.R

import p7.a_2

class LoadingView(context: Context, set: AttributeSet? = null) : ConstraintLayout(context, set, 0) {
    init {
        a_2.H1(this, R.layout.loading_animation_tumbler)
    }
}
