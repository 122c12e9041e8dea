/*
 * Text view whose text and hint come from translations by key, with placeholders and a required
 * flag, and each setter re-renders its part. When drawableCentered is set from attributes, each
 * draw moves the left compound drawable's bounds by an offset computed from the first line's
 * height and the view height.
 */
package com.branerix.mobile.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.branerix.mobile.model.domain.Translations
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.theme2.StyleableAttributes
import viewutils.setTranslatedHint
import viewutils.setTranslatedText

class LocalizedTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, android.R.attr.textViewStyle), KoinComponent {

    private val localizationRepository: LocalizationRepository by inject()

    // resolved once when the view is created
    private val repository = localizationRepository

    private val translations: Translations
        get() = repository.getTranslations()

    var key: String? = null
        set(value) {
            field = value
            // Calls made during init, before placeholder and required are read, use null and
            // false. The calls at the end of init render again with the final values.
            setTranslatedText(translations, value, placeholder, required)
        }

    var placeholder: String? = null
        set(value) {
            field = value
            setTranslatedText(translations, key, value, required)
        }

    var required = false
        set(value) {
            field = value
            setTranslatedHint(translations, hintKey, hintPlaceholder, value)
            setTranslatedText(translations, key, placeholder, value)
        }

    /**
     * Assigned once in init and read on every draw.
     */
    private val drawableCentered: Boolean

    var hintKey: String? = null
        set(value) {
            field = value
            setTranslatedHint(translations, value, hintPlaceholder, required)
        }

    var hintPlaceholder: String? = null
        set(value) {
            field = value
            setTranslatedHint(translations, hintKey, value, required)
        }

    init {
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttributes.textFieldAttrs,
                android.R.attr.textViewStyle,
                0
            )
        try {
            key = a.getString(4)
            placeholder = a.getString(
                0
            )

            hintKey = a.getString(
                3
            )
            hintPlaceholder = a.getString(
                1
            )

            drawableCentered = a.getBoolean(
                2, false
            )

            // Read last, so its setter re-renders text and hint with every other attribute already
            // in place.
            required = a.getBoolean(
                5, false
            )
        } finally {
            a.recycle()
        }

        // When both key and placeholder are empty, the text set by the setters stays as it is.
        if (!key.isNullOrEmpty() || !placeholder.isNullOrEmpty()) {
            setTranslatedText(translations, key, placeholder, required)
        }
        if (!hintKey.isNullOrEmpty() || !hintPlaceholder.isNullOrEmpty()) {
            setTranslatedHint(translations, hintKey, hintPlaceholder, required)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (drawableCentered) {
            val linebounds = Rect()
            getLineBounds(0, linebounds)

            // calculate textview height and textview text height
            val textHeight = linebounds.bottom - linebounds.top
            val viewHeight = height
            val verticalOffset = (textHeight / 2f - viewHeight / 2f).toInt() // Cast to int

            // Index 0 is the left drawable. When it is absent, nothing is moved.
            compoundDrawables[0]?.let {
                it.setBounds(0, verticalOffset, it.intrinsicWidth, it.intrinsicHeight + verticalOffset)
            }
        }
    }
}
