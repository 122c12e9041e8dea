/*
 * A constraint layout holding a back-button callback and title bar parts; the lateinit parts throw
 * if read before they are assigned.
 */
package com.branerix.mobile.viewcontroller

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import titlebar.CloseButton
import titlebar.Separator
import titlebar.TitleView

class TitleBarLayout(context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleRes) {
    var onBackButtonClicked: (() -> Unit)? = null

    lateinit var separator: Separator

    lateinit var closeButton: CloseButton

    lateinit var titleView: TitleView
}
