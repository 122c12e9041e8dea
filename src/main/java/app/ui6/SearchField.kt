/*
 * A search bar that inflates a layout with an EditText, a clickable container and a trailing icon.
 * As the EditText's TextWatcher it refreshes the icon and forwards the text to onTextChanged,
 * while the editor's done action reaches onEnter through SearchFieldAction. refreshTrailingIcon
 * picks and wires the icon after text changes and whenever trailingAction is assigned. Background,
 * hint and icon tinting come from theme attributes, and hints pass through translations resolved
 * with Koin.
 */
package app.ui6

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.graphics.drawable.VectorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.chrono.ui.inflateView
import app.analytics.LocalizationRepositoryImpl
import app.di.LocalizationRepository
import app.imageloader.EditorActionListener
import app.imageloader.getThemeAttributeData
import app.imageloader.setClickAction
import app.theme2.StyleableAttributes
import di.appKoin
import app.ui.screens.WatchScreens
import app.ui3.FocusChangeListener
import com.branerix.mobile.R
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.ViewActionHandler
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SearchField(
    context: Context
) : ConstraintLayout(context, null, 0), TextWatcher,
    KoinComponent {

    private val localizationRepository: LocalizationRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizationRepository>()
    }

    /**
     * Reading the lazy delegate here resolves the repository through Koin during construction,
     * using getKoin below.
     */
    private val localization: LocalizationRepository = localizationRepository

    /**
     * Assumes the bound repository is a LocalizationRepositoryImpl; any other type makes this cast
     * throw.
     */
    private val translations: Translations
        get() = (localization as LocalizationRepositoryImpl).getTranslations()

    lateinit var edit: EditText

    // Views
    private lateinit var container : View
    private lateinit var trailingIcon: ImageView
    var onTextChanged: ((String) -> Unit)? = null
    var onEnter : ((String) -> Unit)? = null
    var onClick : (() -> Unit)? = null

    var onRequestFocus : (() -> Unit)? = null

    private var tintIcon = false
    
    /**
     * Created before init runs; kind 1 clears the text, then refocuses the field and shows the
     * keyboard.
     */
    private val clearAction = TrailingAction(R.drawable.ic_close, SearchFieldAction(this, 1))  

    var trailingAction : TrailingAction? = null
    set(value) {
        field = value
        refreshTrailingIcon()
    }
    
    var worksAsButton = false
        set(value) {
            field = value
            container.isVisible = value
        }

    /**
     * Runs for typed and programmatic edits alike, so the clear icon tracks whether the text is
     * empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()

        refreshTrailingIcon()

        onTextChanged?.invoke(text)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    init {
        inflateView(R.layout.layout_search_view).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, WatchScreens.dpToPx(36))
        }

        edit = findViewById<EditText>(R.id.search_edit)!!

        container = findViewById<View>(R.id.input_container)!!

        trailingIcon = findViewById<ImageView>(R.id.trailing_icon)!!

        refreshTrailingIcon()

        isFocusableInTouchMode = true

        setClickAction(container, ViewActionHandler(this, 26) as (View) -> Unit)

        var drawable : Drawable? = null
        var hint : String? = null

        // Indices 0, 1 and 2 are read as background drawable, hint key and tint flag; recycle runs
        // even if a read throws.
        val attrs : TypedArray = context.theme.obtainStyledAttributes(
            /* set = */ null,
            /* attrs = */ StyleableAttributes.progressAttrs,
            /* defStyleAttr = */ 0,
            /* defStyleRes = */ 0,
        )

        try {
            drawable = attrs.getDrawable(0)
            hint = attrs.getString(1)
            tintIcon = attrs.getBoolean(2, false)
        } finally {
            attrs.recycle()
        }

        // If the theme gives no drawable at index 0, the rounded background resource is used.
        background = drawable ?: ResourcesCompat.getDrawable(context.getResources(),
            R.drawable.bluegray_background_rounded_circle_small,
            null)

        edit.clearFocus()

        edit.addTextChangedListener(this)

        edit.setOnEditorActionListener(EditorActionListener().apply {
            onDone = SearchFieldAction(this@SearchField, 0)
        })

        edit.setOnFocusChangeListener(FocusChangeListener(this, 3))

        // In layout preview the hint stays empty and no translation lookup happens; otherwise the
        // theme hint or the default key is translated.
        if (hint != null) {
            edit.setHint(
                if (isInEditMode) "" else translations.translate(hint))
        } else {
            edit.setHint(
                if (isInEditMode) "" else translations.translate("global.searchAtChrono24"))
        }
    }

    override fun getKoin(): Koin {
        return appKoin()
    }

    var text : String?
        get() {
            return edit.text.toString()
        }
        set(value) {
            val newText = value ?: ""
            val temp = onTextChanged
            onTextChanged = null

            edit.setText(newText)
            edit.setSelection(newText.length)

            onTextChanged = temp

            refreshTrailingIcon()
        }

    fun refreshTrailingIcon() {
        // Example: focused with "abc" shows clearAction; focused and empty, or unfocused with any
        // text, shows the assigned trailingAction. hasFocus is true when this layout or a child
        // such as edit holds focus.
        val trailingAction = if (hasFocus()) {
            if (edit.text.isNotEmpty()) clearAction else trailingAction
        } else { 
            trailingAction
        }
        trailingIcon.isVisible = trailingAction != null

        if (trailingAction != null) {
            trailingIcon.setImageDrawable(ContextCompat.getDrawable(context, trailingAction.iconRes))

            // The click handler is reassigned on each refresh so the icon triggers whichever
            // action it currently shows.
            setClickAction(trailingIcon, ViewActionHandler(trailingAction, 25) as (View) -> Unit)

            if (tintIcon) {
                val color = trailingIcon.getThemeAttributeData(R.attr.colorOnPrimary)
                val drawable = trailingIcon.drawable
                // Bitmaps are multiplied by the theme color while vector and rotate drawables are
                // filled with it; other drawable types stay untinted.
                if (drawable is BitmapDrawable) {
                    trailingIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                } else if (drawable is VectorDrawable || drawable is RotateDrawable) {
                    trailingIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }
}
