/*
 * Holds small helpers: sRGB-to-linear conversion, feeding a header line into a Mac, and inflating
 * a layout as a child.
 */
package app.chrono.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.crypto.Mac
import kotlin.math.pow
import app.view.layout.ViewSizer

/**
 * For example, 0.5 gives about 0.214, and 1.0 gives 1.
 */
fun srgbToLinear(value: Float): Float =
    if (value <= 0.04045f) value / 12.92f else ((value + 0.055f) / 1.055f).pow(2.4f)

fun Mac.updateMacWithHeader(name: String, value: String) {
    update("$name: $value\n".toByteArray(Charsets.UTF_8))
}

fun ViewGroup.inflateChild(layoutRes: Int, configure: (ViewSizer.() -> Unit)? = null): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false).apply {
        this@inflateChild.addView(this)
        if (this is ViewGroup && configure != null) {
            val scope = ViewSizer(this)
            scope.configure()
            scope.applyLayout()
        }
    }
