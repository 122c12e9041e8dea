@file:JvmName("e_2")

package q1

import androidx.compose.ui.unit.Dp

/** Dp's equality of two raw values, as Java code calls it (q1.e_2.a). */
fun a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

/** Dp's text of a raw value, as Java code calls it (q1.e_2.b). */
fun b(value: Float): String = Dp(value).toString()
