/*
 * A FrameLayout that hosts one ComposeView, which draws the shared design-system button. Key, text
 * and enabled state are mirrored into StateFlows that the composition collects, so setting them
 * recomposes the button. Style, theme mode, icons, line limit and width are read once from
 * attributes in init. A click on the composed button calls performClick on this outer view, so
 * listeners set on it fire.
 */
package com.branerix.mobile.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.branerix.mobile.model.domain.Translations
import provider.DependencyProvider
import app.ui6.ButtonStyle
import app.ui6.ThemeMode
import app.imageloader.ImageLoaderModule
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.di.LocalizationRepository
import screens.setComposeContent
import app.theme2.StyleableAttributes
import viewutils.wrapContent

class LocalizedButtonCompose(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    KoinComponent, DependencyProvider by ImageLoaderModule() {

    private val loca: LocalizationRepository by inject()

    // resolved once when the view is created
    private val repository = loca

    private val translations: Translations
        get() = repository.getTranslations()

    private val keyState = MutableStateFlow<String?>(null)
    /**
     * Seeded from isEnabled at construction; the setEnabled override below keeps it in step
     * afterwards.
     */
    private val enabledState = MutableStateFlow(isEnabled)
    private val textState = MutableStateFlow<String?>(null)

    private var darkMode: ThemeMode = ThemeMode.None

    var key: String? = null
        set(value) {
            field = value
            keyState.value = value
        }

    private var fullWidth = false
    /**
     * This is a plain field, not a StateFlow, so assigning it does not by itself recompose the
     * button.
     */
    var iconLeft: Int? = null

    private var iconRight: Int? = null

    var text: String? = null
        set(value) {
            field = value
            textState.value = value
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledState.value = enabled
    }

    private var maxLines = Int.MAX_VALUE

    init {
        wrapContent()
        isClickable = true
        isFocusable = true
        var style = ButtonStyle.Primary
        attrs?.let {
            val a =
                context.obtainStyledAttributes(it, StyleableAttributes.toggleAttrs, 0, 0)
            try {
                key = a.getString(
                    6
                )
                keyState.value = key

                text = a.getString(
                    0
                )

                // The stored int is used as an index into ButtonStyle values. Anything outside the
                // valid range, such as -1, falls back to Primary.
                style = a.getInt(
                    1, 0
                )
                    .takeIf { ButtonStyle.values().indices.contains(it) && it >= 0 }
                    ?.let { ButtonStyle.values()[it] } ?: ButtonStyle.Primary

                // Same index lookup as the style. Only EnforceDark sets darkModePreferred below,
                // and an invalid index gives None.
                darkMode = a.getInt(
                    2, 0
                ).takeIf { ThemeMode.values().indices.contains(it) && it >= 0 }
                    ?.let { ThemeMode.values()[it] } ?: ThemeMode.None

                // A resource id of 0 means the attribute is unset, and it becomes null so no icon
                // is drawn.
                iconLeft = a.getResourceId(
                    4, 0
                ).takeUnless { it == 0 }
                iconRight = a.getResourceId(
                    5, 0
                ).takeUnless { it == 0 }
                // Int.MAX_VALUE is the default, which leaves the line count unlimited unless the
                // attribute is set.
                maxLines = a.getInt(
                    7, Int.MAX_VALUE
                )
                fullWidth = a.getBoolean(
                    3, false
                )
            } finally {
                a.recycle()
            }
        }

        val composeView = ComposeView(context).apply {
            wrapContent()
            setComposeContent(
                this,
                dependencyProvider = this@LocalizedButtonCompose,
                darkModePreferred = darkMode == ThemeMode.EnforceDark
            ) {
                val keyTranslation by keyState.collectAsState()
                val enabledTranslation by enabledState.collectAsState()
                val textTranslation by textState.collectAsState()

                // Returns the translation for the key. If there is none, it uses the current text
                // property, and if that is null too, an empty string.
                val tValue = { key: String ->
                    translations.getOrDefault(key) ?: this@LocalizedButtonCompose.text ?: ""
                }
                // A set key takes priority. Otherwise the text is itself looked up as a key. For
                // example, with no key and text "Save" that has no translation, the label is
                // "Save". With neither key nor text the label is "".
                fun getValue(key: String?, text: String?) =
                    keyTranslation?.let { tValue.invoke(it) }
                        ?: text?.let { tValue.invoke(it) } ?: ""
                // Inside this block `parent` is the ComposeView's parent, which is this view. The
                // cast needs addView to have run before any click.
                ChrComponents.Atoms.Button.Default(
                    getValue(keyTranslation, textTranslation),
                    onClick = {
                        (parent as View).performClick()
                    },
                    enabled = enabledTranslation &&
                        (keyTranslation?.let { translations.containsKey(it) } ?: true),
                    style = style,
                    fullWidth = fullWidth,
                    maxLines = maxLines,
                    iconRight = iconRight?.let { ChrComponents.Atoms.Icon(it) },
                    iconLeft = iconLeft?.let { ChrComponents.Atoms.Icon(it) },
                )
            }
        }
        addView(composeView)
    }
}
