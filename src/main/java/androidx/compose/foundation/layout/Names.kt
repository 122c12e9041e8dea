package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers; a bit set in defaults takes that argument's default. */
object d_2 {
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))

    @JvmStatic
    fun p(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))

    @JvmStatic
    fun n(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(dp(minWidth, defaults, 1), dp(minHeight, defaults, 2), dp(maxWidth, defaults, 4), dp(maxHeight, defaults, 8))

    @JvmStatic
    fun r(modifier: Modifier, align: Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(if (defaults and 1 != 0) Alignment.Center else align!!)

    /** The same modifiers with sizes given as Dp, or mixed with floats in dp. */
    @JvmStatic
    fun d(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    fun o(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    @JvmStatic
    fun l(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    fun m(modifier: Modifier, width: Any, height: Any): Modifier = modifier.size(dpOf(width), dpOf(height))

    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp.Unspecified else value.dp
}

/** Padding and aspect-ratio modifiers; a bit set in defaults takes that argument's default (0 dp). */
object a_2 {
    @JvmStatic
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun j(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(pad(horizontal, defaults, 1), pad(vertical, defaults, 2))

    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(pad(start, defaults, 1), pad(top, defaults, 2), pad(end, defaults, 4), pad(bottom, defaults, 8))

    @JvmStatic
    fun a(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(pad(horizontal, defaults, 1), pad(vertical, defaults, 2))

    @JvmStatic
    fun c(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** The same modifiers with paddings given as Dp, or mixed with floats in dp. */
    @JvmStatic
    fun k(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Any, vertical: Any): Modifier = modifier.padding(dpOf(horizontal), dpOf(vertical))

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Any, vertical: Any, defaults: Int): Modifier =
        modifier.padding(pad(horizontal, defaults, 1), pad(vertical, defaults, 2))

    @JvmStatic
    fun n(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))

    @JvmStatic
    fun o(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, defaults: Int): Modifier =
        modifier.padding(pad(start, defaults, 1), pad(top, defaults, 2), pad(end, defaults, 4), pad(bottom, defaults, 8))

    @JvmStatic
    fun a(horizontal: Any, vertical: Any, defaults: Int): PaddingValues =
        PaddingValues(pad(horizontal, defaults, 1), pad(vertical, defaults, 2))

    private fun pad(value: Any, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) 0.dp else dpOf(value)

    private fun pad(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) 0.dp else value.dp
}

/** A size that compiled code passes either as a Dp or as a float in dp. */
internal fun dpOf(value: Any): Dp = if (value is Dp) value else (value as Number).toFloat().dp
