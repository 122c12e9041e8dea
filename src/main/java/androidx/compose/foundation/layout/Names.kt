/*
 * Builds Compose size and padding modifiers from loosely typed lengths. Each length parameter is
 * an Any, taken either as a Dp or as any Number read as dp; anything else throws
 * ClassCastException. Calls with a defaults mask give one bit per optional length (1, 2, 4, 8 in
 * argument order), and a set bit replaces that length with a fallback: Dp.Unspecified for size
 * bounds, 0 dp for padding and Alignment.Center for wrapContentSize. LayoutModifiers forwards to
 * a_2, so both names give the same modifier.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A length given as a Dp, or as its value in dp (a Float, as compiled calls pass it). */
private fun Any.toDp(): Dp = if (this is Dp) this else (this as Number).toFloat().dp

/** Size modifiers; a bit set in defaults takes that argument's default. */
object d_2 {
    /**
     * Built once and shared; fills the full height, with fraction 1.
     */
    @JvmField
    val b: Modifier = Modifier.fillMaxHeight()

    /**
     * Built once and shared; fills both dimensions fully.
     */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Any): Modifier = modifier.height(height.toDp())

    @JvmStatic
    fun width(modifier: Modifier, width: Any): Modifier = modifier.width(width.toDp())

    @JvmStatic
    fun size(modifier: Modifier, size: Any): Modifier = modifier.size(size.toDp())

    @JvmStatic
    fun size(modifier: Modifier, width: Any, height: Any): Modifier = modifier.size(width.toDp(), height.toDp())

    /**
     * Bit 1 leaves min unbounded and bit 2 leaves max unbounded; defaults 2 with min 48f gives
     * widthIn(48.dp, Dp.Unspecified).
     */
    @JvmStatic
    fun widthIn(modifier: Modifier, min: Any, max: Any, defaults: Int): Modifier =
        modifier.widthIn(dp(min, defaults, 1), dp(max, defaults, 2))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Any, max: Any, defaults: Int): Modifier =
        modifier.heightIn(dp(min, defaults, 1), dp(max, defaults, 2))

    /**
     * Bits 1, 2, 4 and 8 cover minWidth, minHeight, maxWidth and maxHeight; defaults 12 with 10f
     * and 20f gives sizeIn(10.dp, 20.dp, Unspecified, Unspecified).
     */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Any, minHeight: Any, maxWidth: Any, maxHeight: Any, defaults: Int): Modifier =
        modifier.sizeIn(dp(minWidth, defaults, 1), dp(minHeight, defaults, 2), dp(maxWidth, defaults, 4), dp(maxHeight, defaults, 8))

    /**
     * Without bit 1, align must be non-null, or !! throws.
     */
    @JvmStatic
    fun wrapContentSize(modifier: Modifier, align: Alignment?, defaults: Int): Modifier =
        modifier.wrapContentSize(if (defaults and 1 != 0) Alignment.Center else align!!)

    /**
     * A set bit wins over value, so value is not converted and need not be a length.
     */
    private fun dp(value: Any, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp.Unspecified else value.toDp()
}

/** Padding and aspect-ratio modifiers; a bit set in defaults takes that argument's default (0 dp). */
object a_2 {
    @JvmStatic
    fun padding(modifier: Modifier, all: Any): Modifier = modifier.padding(all.toDp())

    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Any, vertical: Any): Modifier = modifier.padding(horizontal.toDp(), vertical.toDp())

    /**
     * Bit 1 zeroes horizontal and bit 2 zeroes vertical; defaults 1 with vertical 8f gives
     * padding(0.dp, 8.dp).
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Any, vertical: Any, defaults: Int): Modifier =
        modifier.padding(pad(horizontal, defaults, 1), pad(vertical, defaults, 2))

    @JvmStatic
    fun padding(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        modifier.padding(start.toDp(), top.toDp(), end.toDp(), bottom.toDp())

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, defaults: Int): Modifier =
        modifier.padding(pad(start, defaults, 1), pad(top, defaults, 2), pad(end, defaults, 4), pad(bottom, defaults, 8))

    /**
     * Uses the same bits as the two-length padding, but returns PaddingValues rather than a
     * modifier.
     */
    @JvmStatic
    fun PaddingValues(horizontal: Any, vertical: Any, defaults: Int): PaddingValues =
        androidx.compose.foundation.layout.PaddingValues(pad(horizontal, defaults, 1), pad(vertical, defaults, 2))

    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    private fun pad(value: Any, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) 0.dp else value.toDp()
}

/** The padding modifiers under the names that other compiled calls read them by. */
object LayoutModifiers {
    /**
     * Gives exactly what a_2.padding gives for the same arguments.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Any, vertical: Any, defaults: Int): Modifier =
        a_2.padding(modifier, horizontal, vertical, defaults)
}
