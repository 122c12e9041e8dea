// A stand-in for material3-window-size-class, which the registry does not serve: the members that the app calls.
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

/**
 * Callers of calculateFromSize and calculateWindowSizeClass must opt in to this marker; binary
 * retention keeps it in compiled classes, so the requirement reaches other modules too.
 */
@RequiresOptIn("This window size class API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3WindowSizeClassApi

/** The width class of a window: below 600 dp Compact, below 840 dp Medium, else Expanded. */
@JvmInline
value class WindowWidthSizeClass private constructor(private val value: Int) : Comparable<WindowWidthSizeClass> {
    /**
     * Ordering follows the stored ints 0, 1 and 2, so Compact < Medium < Expanded and checks such
     * as width >= Medium work.
     */
    override operator fun compareTo(other: WindowWidthSizeClass): Int = value.compareTo(other.value)

    /**
     * Any value other than Compact and Medium prints as Expanded; the private constructor leaves
     * only the three companion values to be built.
     */
    override fun toString(): String = "WindowWidthSizeClass." + when (this) {
        Compact -> "Compact"
        Medium -> "Medium"
        else -> "Expanded"
    }

    companion object {
        val Compact = WindowWidthSizeClass(0)
        val Medium = WindowWidthSizeClass(1)
        val Expanded = WindowWidthSizeClass(2)

        internal fun fromWidth(width: Dp): WindowWidthSizeClass {
            // A negative width throws IllegalArgumentException; the limits are exclusive, so 599
            // dp is Compact, 600 dp Medium and 840 dp Expanded.
            require(width >= 0.dp) { "Width must not be negative" }
            return when {
                width < 600.dp -> Compact
                width < 840.dp -> Medium
                else -> Expanded
            }
        }
    }
}

/** The height class of a window: below 480 dp Compact, below 900 dp Medium, else Expanded. */
@JvmInline
value class WindowHeightSizeClass private constructor(private val value: Int) : Comparable<WindowHeightSizeClass> {
    override operator fun compareTo(other: WindowHeightSizeClass): Int = value.compareTo(other.value)

    override fun toString(): String = "WindowHeightSizeClass." + when (this) {
        Compact -> "Compact"
        Medium -> "Medium"
        else -> "Expanded"
    }

    companion object {
        val Compact = WindowHeightSizeClass(0)
        val Medium = WindowHeightSizeClass(1)
        val Expanded = WindowHeightSizeClass(2)

        internal fun fromHeight(height: Dp): WindowHeightSizeClass {
            // A negative height throws IllegalArgumentException; 479 dp is Compact, 480 dp Medium
            // and 900 dp Expanded.
            require(height >= 0.dp) { "Height must not be negative" }
            return when {
                height < 480.dp -> Compact
                height < 900.dp -> Medium
                else -> Expanded
            }
        }
    }
}

/** The width and height classes of a window. */
class WindowSizeClass private constructor(
    val widthSizeClass: WindowWidthSizeClass,
    val heightSizeClass: WindowHeightSizeClass,
) {
    override fun equals(other: Any?): Boolean =
        other is WindowSizeClass && widthSizeClass == other.widthSizeClass && heightSizeClass == other.heightSizeClass

    /**
     * Combines both hashes so that pairs that are equal by equals get equal hashes.
     */
    override fun hashCode(): Int = 31 * widthSizeClass.hashCode() + heightSizeClass.hashCode()

    override fun toString(): String = "WindowSizeClass($widthSizeClass, $heightSizeClass)"

    companion object {
        @ExperimentalMaterial3WindowSizeClassApi
        fun calculateFromSize(size: DpSize): WindowSizeClass =
            WindowSizeClass(WindowWidthSizeClass.fromWidth(size.width), WindowHeightSizeClass.fromHeight(size.height))
    }
}

/** The size class of [activity]'s window, recalculated when the configuration changes. */
@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    // The value is unused, but reading it makes this composable recompose on a configuration
    // change such as a rotation, so the bounds below are measured again.
    LocalConfiguration.current
    val density = LocalDensity.current
    val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
    // Converts the pixel size to dp with the screen density, e.g. 1080 px wide at density 2.625 is
    // about 411 dp, which is Compact.
    val size = with(density) { bounds.toComposeRect().size.toDpSize() }
    // Width and height are classed independently of each other.
    return WindowSizeClass.calculateFromSize(size)
}
