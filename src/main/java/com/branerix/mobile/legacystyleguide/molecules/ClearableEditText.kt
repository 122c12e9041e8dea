/*
 * Builds a form text field from an inflated layout with a label, an inner editable field, an error
 * line, a units line, a clear button and an overlay view that takes taps. XML attributes are read
 * once in init to set padding, texts, input type and button mode, and afterwards the Kotlin
 * properties write through to the child views. Callers hook in through the lambda fields, which
 * the inner field's listeners, the overlay and the clear button invoke. With worksAsButton on, the
 * overlay is shown and its taps run onClick; when the view is disabled, the overlay is shown with
 * a no-op action.
 */
package com.branerix.mobile.legacystyleguide.molecules

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.branerix.mobile.controls.LocalizedEditText
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.R
import ui.setClickAction
import app.store.ComposeUtils as KoinProvider
import lorsanex.ui.dpToPx
import app.chrono.ui.inflateView
import listeners.ClearableTextWatcher
import app.ui.clear.SearchEditorActionListener
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    val label: LocalizedTextView
    val edit: LocalizedEditText
    val error: LocalizedTextView
    val clickPreventer: View
    val clearButton: ImageView

    val units: LocalizedTextView

    /**
     * Background given to the inner field in button mode; the worksAsButton setter reads it, and
     * buttonBackgroundResource replaces it.
     */
    private var buttonBackground = R.drawable.bg_btn_dropdown

    var onClick: () -> Unit = {}
    var onEnter: (text: String) -> Unit = {}
    var onTextChanged: (text: String) -> Unit = {}
    var onRequestFocus: () -> Unit = {}
    var onFocusChanged: (focused: Boolean) -> Unit = {}
    /**
     * By default the clear button empties the inner field; assigning a new lambda replaces that
     * behavior entirely.
     */
    var onButtonClick: () -> Unit = { edit.setText("") }

    /**
     * Overrides KoinComponent's default lookup so any injection in this view uses the instance
     * from the imported helper.
     */
    override fun getKoin(): Koin = KoinProvider.getKoinInstance()

    init {
        inflateView(R.layout.v_form_text)
        isFocusableInTouchMode = true

        // Each !! throws at construction if the inflated layout lacks that id.
        label = findViewById<LocalizedTextView>(R.id.label)!!
        edit = findViewById<LocalizedEditText>(R.id.innerInput)!!
        error = findViewById<LocalizedTextView>(R.id.error)!!
        clickPreventer = findViewById<View>(R.id.clickPreventer)!!
        clearButton = findViewById<ImageView>(R.id.clearButton)!!
        units = findViewById<LocalizedTextView>(R.id.units)!!

        context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.ClearableEditText, 0, 0).run {
                // The try/finally recycles the TypedArray even if a lookup throws.
                try {
                    // Falls back to dpToPx(15f) when sideMargin is absent; the float is truncated
                    // by toInt, and top and bottom padding are set to zero.
                    val margin = getDimension(R.styleable.ClearableEditText_sideMargin, dpToPx(15f)).toInt()
                    edit.setPadding(margin, 0, margin, 0)

                    edit.key = getString(R.styleable.ClearableEditText_android_text)
                    edit.placeholder = getString(R.styleable.ClearableEditText_placeholder) ?: ""
                    edit.hintKey = getString(R.styleable.ClearableEditText_hintKey)
                    edit.hint = getString(R.styleable.ClearableEditText_android_hint)
                    edit.inputType = getInt(R.styleable.ClearableEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
                    // Goes through the worksAsButton setter, so overlay visibility and the inner
                    // field's background are applied here; the views found above must already be
                    // assigned.
                    worksAsButton = getBoolean(R.styleable.ClearableEditText_worksAsButton, false)

                    units.key = getString(R.styleable.ClearableEditText_unitTextKey)
                    units.isVisible = getBoolean(R.styleable.ClearableEditText_showUnitText, false)

                    label.key = getString(R.styleable.ClearableEditText_labelKey)
                    label.placeholder = getString(R.styleable.ClearableEditText_labelText)
                    // Hidden when the text read back after setting key and placeholder is empty.
                    label.isVisible = label.text.isNotEmpty()
                } finally {
                    recycle()
                }
            }

        edit.clearFocus()
        edit.addTextChangedListener(ClearableTextWatcher(this))
        edit.setOnEditorActionListener(SearchEditorActionListener(this, edit))
        // Each listener calls through the current lambda field at event time, so reassigning a
        // callback later needs no re-registration.
        edit.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
        clickPreventer.setClickAction { arg -> onClick.invoke() }
        clearButton.setClickAction { arg -> onButtonClick.invoke() }

        buttonBackground = R.drawable.bg_btn_dropdown
    }

    var unitText: String?
        get() = units.text.toString()
        set(value) {
            // Null and an empty string both hide the units line.
            units.isVisible = value.isNullOrEmpty().not()
            units.text = value
        }

    var hint: String
        get() = edit.hint.toString()
        set(value) {
            edit.hint = value
        }

    var inputType: Int
        get() = edit.inputType
        set(value) {
            edit.inputType = value
        }

    var text: String?
        get() = edit.text.toString()
        set(value) {
            // Null is ignored: the field keeps its text and the clear button's visibility is left
            // as it was.
            if (value == null) {
                return
            }

            // swap out the listener so the programmatic change doesn't reach onTextChanged
            val textChanged = onTextChanged
            onTextChanged = {}
            edit.setText(value)
            // Puts the caret at the end, e.g. after setting "abc" it sits at index 3.
            edit.setSelection(value.length)
            onTextChanged = textChanged

            // The clear button shows only with text and focus, so setting text on an unfocused
            // field, or setting "", hides it.
            clearButton.isVisible = value.isNotEmpty() && edit.hasFocus()
        }

    var labelText: String?
        get() = label.text.toString()
        set(value) {
            label.isVisible = value.isNullOrEmpty().not()
            label.text = value
        }

    var worksAsButton = false
        set(value) {
            field = value

            // True shows the overlay, drops focus from the inner field and paints it with
            // buttonBackground; false hides the overlay and paints the search-input background.
            clickPreventer.isVisible = value
            edit.apply {
                if (value) {
                    clearFocus()
                    setBackgroundResource(buttonBackground)
                    isClickable = false
                } else {
                    setBackgroundResource(R.drawable.bg_search_input)
                }
            }
        }

    var buttonBackgroundResource: Int
        get() = buttonBackground
        set(value) {
            buttonBackground = value
            // Repaints the inner field at once, even when button mode is off.
            edit.setBackgroundResource(value)
        }

    override fun setEnabled(enabled: Boolean) {
        // super runs first so the container's own state always updates; the child work below is
        // skipped when the inner field already matches, e.g. a second setEnabled(false) changes
        // nothing further.
        super.setEnabled(enabled)
        if (edit.isEnabled == enabled) {
            return
        }

        clickPreventer.isVisible = !enabled
        edit.isEnabled = enabled
        if (enabled) {
            clickPreventer.setClickAction { arg -> onClick.invoke() }
        } else {
            // While disabled the overlay is visible and its taps do nothing.
            clickPreventer.setClickAction { arg -> }
        }
    }

    companion object {

        /**
         * 0 tells the framework to apply no default style attribute.
         */
        const val DEFAULT_STYLE = 0
    }
}
