/*
 * Edit field whose text and hint come from translations by key, with placeholders as fallbacks and
 * a required flag passed to the helpers. Each setter re-renders its part. While the field is
 * focused and has text, touch handling stops the parent from intercepting gestures, so drags stay
 * in the field.
 */
package com.branerix.mobile.controls

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.branerix.mobile.model.domain.Translations
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.theme2.StyleableAttributes
import viewutils.setTranslatedHint
import viewutils.setTranslatedHintOrDefault
import viewutils.setTranslatedText
import viewutils.setTranslatedTextOrDefault

class LocalizedEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs, android.R.attr.editTextStyle), KoinComponent {

    private val localizationRepository: LocalizationRepository by inject()

    // resolved once when the view is created
    private val repository = localizationRepository

    private val translations: Translations
        get() = repository.getTranslations()

    var key: String? = null
        set(value) {
            field = value
            setTranslatedTextOrDefault(translations, value, placeholder)
        }
    var hintKey: String? = null
        set(value) {
            field = value
            setTranslatedHintOrDefault(translations, value)
        }

    /**
     * Changing the flag re-renders both the hint and the text, because the helpers take it into
     * account.
     */
    var required = false
        set(value) {
            field = value
            setTranslatedHint(translations, hintKey, hintPlaceholder, value)
            setTranslatedText(translations, key, placeholder, value)
        }

    var placeholder: String
    var hintPlaceholder: String? = null
        set(value) {
            field = value
            setTranslatedHint(translations, hintKey, value, required)
        }

    init {
        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttributes.sliderAttrs,
                android.R.attr.editTextStyle,
                0
            )
        try {
            key = a.getString(3)
            placeholder = a.getString(
                0
            ) ?: ""

            hintKey = a.getString(
                2
            )
            // A missing hint placeholder becomes "" rather than null.
            hintPlaceholder = a.getString(
                1
            ) ?: ""

            // Read last, so its setter renders text and hint again once all keys and placeholders
            // are known.
            required = a.getBoolean(
                4, false
            )
        } finally {
            a.recycle()
        }

        // When both key and placeholder are empty, the text set by the setters is left as it is.
        if (!key.isNullOrEmpty() || placeholder.isNotEmpty()) {
            setTranslatedText(translations, key, placeholder, required)
        }
        if (!hintKey.isNullOrEmpty() || !hintPlaceholder.isNullOrEmpty()) {
            setTranslatedHint(translations, hintKey, hintPlaceholder, required)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (hasFocus()) {
            // When the field is empty or unfocused, touches keep the default behaviour and the
            // parent may intercept.
            if (text.isNullOrEmpty()) return super.onTouchEvent(event)
            parent.requestDisallowInterceptTouchEvent(true)
            when (event?.actionMasked) {
                MotionEvent.ACTION_SCROLL -> {
                    // Scroll events hand interception back to the parent and are consumed here.
                    parent.requestDisallowInterceptTouchEvent(false)
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    // The event still reaches the super call below after performClick.
                    performClick()
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
