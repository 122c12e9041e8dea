/*
 * Computes status bar flag values from one light-indicator boolean and stores them with a color.
 * The boolean itself is not kept. Equality, hashing and toString use only the two derived ints and
 * the color, so two configs are equal when they produce the same flags and color.
 */
package app.statusbar

import android.os.Build

class StatusBarConfig(
    systemBarsIndicatorColor: Boolean,
    statusBarColor: StatusBarColor,
) {
    val systemUiVisibility: Int
    val lightStatusBarAppearance: Int
    val statusBarColor: StatusBarColor

    init {
        var visibility = 0
        val isLight = systemBarsIndicatorColor
        if (isLight) visibility = 8192
        systemUiVisibility = visibility

        var lightAppearance = 0
        // The appearance value stays 0 below API level 30 even when isLight is true. Because of
        // this, the same inputs can produce configs that compare differently across OS versions.
        if (isLight && Build.VERSION.SDK_INT >= 30) lightAppearance = 8
        lightStatusBarAppearance = lightAppearance
        this.statusBarColor = statusBarColor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusBarConfig) return false
        if (systemUiVisibility != other.systemUiVisibility) return false
        if (lightStatusBarAppearance != other.lightStatusBarAppearance) return false
        if (statusBarColor != other.statusBarColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = systemUiVisibility
        result = 31 * result + lightStatusBarAppearance
        result = 31 * result + statusBarColor.hashCode()
        return result
    }

    override fun toString(): String = "StatusBarConfig(" +
        "systemUiVisibility=$systemUiVisibility, " +
        "lightStatusBarAppearance=$lightStatusBarAppearance, " +
        "statusBarColor=$statusBarColor)"

    companion object {
        /**
         * The shared DEFAULT takes the light-indicator path and a default-constructed
         * StatusBarColor.
         */
        val DEFAULT = StatusBarConfig(true, StatusBarColor())
    }
}
