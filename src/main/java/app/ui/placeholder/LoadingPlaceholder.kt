package app.ui.placeholder

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

/** The grey of a placeholder that stands in for content still loading. */
private val placeholderColor = Color(0xFFE0E0E0)

/**
 * While [loading], the element is covered by a plain grey box instead of its content; otherwise
 * it draws as usual.
 */
fun Modifier.loadingPlaceholder(loading: Boolean): Modifier =
    if (loading) drawWithContent { drawRect(placeholderColor) } else this
