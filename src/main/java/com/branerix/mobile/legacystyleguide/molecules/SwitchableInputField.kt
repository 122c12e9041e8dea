/*
 * Combines a translated label, a ClearableEditText kept in button mode and a side button whose
 * icon and text follow a boolean switch state. Label, hint and button texts go to the translation
 * helpers together with a key and the plain text from XML, using translations from the injected
 * localization repository. The input callbacks are pushed into the inner field when assigned,
 * while onSwitchClick is read by the side button at tap time. Callers drive the state through
 * setSwitchState, or through setSwitchable, which also enables or disables the side button.
 */
package com.branerix.mobile.legacystyleguide.molecules

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.branerix.mobile.controls.LocalizedButton
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.R
import com.branerix.mobile.model.domain.Translations
import ui.setClickAction
import app.analytics.LocalizationRepositoryImpl
import app.store.ComposeUtils as KoinProvider
import app.chrono.ui.inflateView
import viewutils.setTranslatedHintOrDefault
import viewutils.setTranslatedText
import viewutils.translatedString
import app.di.LocalizationRepository
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * An input field built on [ClearableEditText] with a label and a button next to it.
 * The button's icon and text follow the switch state set via [setSwitchState].
 */
class SwitchableInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private val localizationRepository by inject<LocalizationRepository>()
    /**
     * Reading the delegate here resolves the injection during construction, through the Koin
     * returned by getKoin.
     */
    private val repository: LocalizationRepository = localizationRepository
    /**
     * Read on every access; the bound repository must be a LocalizationRepositoryImpl or the cast
     * throws.
     */
    private val translations: Translations
        get() = (repository as LocalizationRepositoryImpl).getTranslations()

    val label: LocalizedTextView
    val input: ClearableEditText
    private val switchButton: LocalizedButton

    /**
     * First is the active-state text and second the inactive one; init fills both, and a caller
     * may replace them before the next setSwitchState.
     */
    var switchTexts = "" to ""

    var onInputClick: () -> Unit = {}
        set(value) {
            field = value
            // Pushed into the inner field so its overlay taps reach this callback.
            input.onClick = value
        }
    var onInputChanged: (text: String) -> Unit = {}
        set(value) {
            field = value
            input.onTextChanged = value
        }

    var onSwitchClick: () -> Unit = {}
    var required: Boolean = false

    var labelKey: String? = null
        set(value) {
            field = value
            // During init this runs while labelText is still null and required still false, which
            // is why init renders the label again at the end.
            label.setTranslatedText(translations, value, labelText, required)
        }

    var labelText: String? = null
        set(text) {
            field = text
            // Writes raw text without consulting labelKey, formatted with
            // common_text_with_required when required is true.
            label.text = if (required) resources.getString(R.string.common_text_with_required, text) else text
        }

    var hintKey: String? = null
        set(value) {
            field = value
            // Passes the current hintText along with the key, so setting hintText afterwards
            // overwrites the translated hint.
            input.edit.setTranslatedHintOrDefault(translations, value, hintText)
        }

    var hintText: String? = null
        set(value) {
            field = value
            input.edit.hint = value
        }

    var text: String?
        get() = input.text
        set(value) {
            // Delegates to the inner field, which ignores null.
            input.text = value
        }

    init {
        inflateView(R.layout.input_switchable) { }

        label = findViewById<LocalizedTextView>(R.id.label)!!
        input = findViewById<ClearableEditText>(R.id.input)!!
        switchButton = findViewById<LocalizedButton>(R.id.switchButton)!!

        context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.SwitchableInputField, 0, 0).run {
                try {
                    labelKey = getString(R.styleable.SwitchableInputField_labelKey)
                    // Missing label and hint become an empty string, so the setters never get null
                    // from XML.
                    labelText = getString(R.styleable.SwitchableInputField_labelText) ?: ""

                    hintKey = getString(R.styleable.SwitchableInputField_hintKey)
                    hintText = getString(R.styleable.SwitchableInputField_android_hint) ?: ""

                    val activeKey = getString(R.styleable.SwitchableInputField_switchTextActive_key)
                    val activeText = getString(R.styleable.SwitchableInputField_switchTextActive) ?: ""
                    val inactiveKey = getString(R.styleable.SwitchableInputField_switchTextInactive_key)
                    val inactiveText = getString(R.styleable.SwitchableInputField_switchTextInactive) ?: ""
                    // Both button texts are resolved once here and do not follow later translation
                    // changes.
                    switchTexts = translatedString(translations, activeKey, activeText) to
                            translatedString(translations, inactiveKey, inactiveText)
                    // The button starts with the active text, while its icon stays unset until
                    // setSwitchState runs.
                    switchButton.text = switchTexts.first

                    required = getBoolean(R.styleable.SwitchableInputField_required, false)
                } finally {
                    recycle()
                }
            }

        // Rendered again now that required holds its XML value.
        label.setTranslatedText(translations, labelKey, labelText, required)
        // Button mode is on whatever the XML says, so taps on the input go to onInputClick.
        input.worksAsButton = true
        input.edit.setTranslatedHintOrDefault(translations, hintKey, hintText)
        switchButton.setClickAction { arg -> onSwitchClick.invoke() }
    }

    override fun getKoin(): Koin = KoinProvider.getKoinInstance()

    // in the switched state the input acts as a button; icon and text of the side button follow the state
    fun setSwitchState(value: Boolean) {
        input.worksAsButton = value
        // E.g. true gives the reload icon with switchTexts.first, false gives the gps icon with
        // switchTexts.second.
        switchButton.icon = ResourcesCompat.getDrawable(
            resources,
            if (value) R.drawable.reload_white else R.drawable.gps_white, null
        )
        switchButton.text = if (value) switchTexts.first else switchTexts.second
    }

    fun setSwitchable(value: Boolean) {
        setSwitchState(value)
        // False also returns the input to text mode and disables the side button, so the switch
        // cannot be flipped from the UI; true restores both.
        switchButton.isEnabled = value
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
