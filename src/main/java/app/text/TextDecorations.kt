/*
 * Exposes the underline text decoration as a static field.
 */
package app.text

import androidx.compose.ui.text.style.TextDecoration

/** The text decorations. */
object TextDecorations {
    @JvmField val underline: TextDecoration = TextDecoration.Underline
}
