package app.watchface

import H0.O_2
import e1.D_2
import q1.e_2

/**
 * Groups the stroke width, four brushes and two text styles used for drawing.
 */
data class CaptchaWatchFaceProperties(
    val strokeWidth: e_2,
    val defaultBrush: O_2,
    val highlightBrush: O_2,
    val backgroundBrush: O_2,
    val digitTextStyle: D_2,
    val errorTextStyle: D_2,
)
