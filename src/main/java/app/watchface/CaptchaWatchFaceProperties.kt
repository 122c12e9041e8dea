/*
 * Groups a stroke width, three O_2 values and two text styles into one immutable value with
 * data-class equality.
 */
package app.watchface

import H0.O_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class CaptchaWatchFaceProperties(
    val strokeWidth: Dp,
    val defaultBrush: O_2,
    val highlightBrush: O_2,
    val backgroundBrush: O_2,
    val digitTextStyle: TextStyle,
    val errorTextStyle: TextStyle,
)
