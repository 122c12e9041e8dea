package X

import androidx.compose.animation.core.Easing

/** An easing whose transform is named a. */
fun interface y_2 : Easing {
    fun a(fraction: Float): Float

    override fun transform(fraction: Float): Float = a(fraction)
}
