/*
 * Material button whose text comes from the translations of the localization repository, looked up
 * by a key. A placeholder read from attributes is used when no translation is found.
 */
package com.branerix.mobile.controls

import android.content.Context
import android.util.AttributeSet
import com.branerix.mobile.model.domain.Translations
import com.google.android.material.button.MaterialButton
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.theme2.StyleableAttributes
import viewutils.setTranslatedTextOrDefault

class LocalizedButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs),
    KoinComponent {

    private val localizationRepository: LocalizationRepository by inject()

    // resolved once when the view is created
    private val repository = localizationRepository

    /**
     * Translations are fetched from the repository on each access, so every text update uses the
     * current set.
     */
    private val translations: Translations
        get() = repository.getTranslations()

    /**
     * This setter passes no placeholder, so later key changes use only the helper's own default.
     */
    var key: String? = null
        set(value) {
            field = value
            setTranslatedTextOrDefault(translations, value)
        }

    private var placeholder: String = ""

    init {
        attrs?.let {
            val a =
                context.obtainStyledAttributes(it, StyleableAttributes.switchAttrs, 0, 0)
            try {
                // The key setter runs here, before the placeholder is read, so the text is set
                // again with the placeholder at the end of init.
                key = a.getString(
                    1
                )
                placeholder = a.getString(
                    0
                ) ?: ""
            } finally {
                a.recycle()
            }
        }
        // When both the key and the placeholder are empty, the button keeps whatever text it
        // already has.
        if (!key.isNullOrEmpty() || placeholder.isNotEmpty()) {
            setTranslatedTextOrDefault(translations, key, placeholder)
        }
    }
}
