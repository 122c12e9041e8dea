/*
 * A labelled field that behaves as a button. init inflates picker_view, finds the label and
 * button-text views, and applies styled attributes read by position from the PickerView styleable.
 * Taps go to onClick, and the properties below forward to the inner views. onSelectedCall is only
 * stored here for callers and is never invoked in this class.
 */
package com.branerix.mobile.controls

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.branerix.mobile.R

/**
 * an input field which acts as a button
 */

class PickerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    var onClick: () -> Unit = {}

    var onSelectedCall: PickerCall = {}

    val label: LocalizedTextView
    val btnText: LocalizedTextView

    init {
        inflateLayout(R.layout.picker_view)

        isFocusableInTouchMode = false
        setSafeOnClickListener {
            onClick()
        }

        label = findViewById(R.id.label)
        btnText = findViewById(R.id.btnText)

        // Attributes are read by position in the PickerView styleable. The finally block recycles
        // the TypedArray even if a read throws.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PickerView,
            0,
            0,
        )

        try {
            val required = attributes.getBoolean(6, false)

            btnText.hintKey = attributes.getString(2)
            btnText.hintPlaceholder = attributes.getString(0)
            btnText.required = required
            btnText.minEms = attributes.getInt(1, 0)

            // Horizontal padding falls back to 15dp when the attribute is absent.
            val p = attributes.getDimension(3, 15.dpToPx().toFloat()).toInt()
            btnText.setPadding(p, 0, p, 0)

            val hint = attributes.getString(5)
            val title = attributes.getString(4)
            // The label is hidden only when both title and hint are null or empty.
            label.visibility = if (title.isNullOrEmpty() && hint.isNullOrEmpty()) GONE else VISIBLE
            label.key = title
            label.placeholder = hint
            label.required = required
        } finally {
            attributes.recycle()
        }
    }

    /**
     * This property has no backing field, so reads and writes go straight to btnText.
     */
    var minEms: Int
        set(value) {
            btnText.minEms = value
        }
        get() = btnText.minEms

    var labelText: String? = null
        set(value) {
            field = value
            // Unlike init, visibility here depends only on the new text, not on any hint.
            label.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            label.text = value
        }

    var placeholder: String? = null
        set(value) {
            field = value
            btnText.hint = value
        }

    /**
     * shown as the button text when not null
     */
    var displayValue: String? = null
        set(value) {
            field = value
            // A null value leaves the current button text unchanged rather than clearing it.
            if (value != null) {
                btnText.text = value
            }
        }
}

typealias PickerCall = (selectedValue: String) -> Unit
