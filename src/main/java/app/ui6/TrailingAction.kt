/*
 * Pairs a drawable resource for the trailing icon with its click callback.
 */
package app.ui6

import androidx.annotation.DrawableRes

class TrailingAction(
    @DrawableRes
    val iconRes : Int,
    val onClick : () -> kotlin.Unit
)
