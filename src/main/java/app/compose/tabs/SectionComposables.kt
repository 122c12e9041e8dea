package app.compose.tabs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The material3 tab, its colour transition and its text-and-icon layout, called with an explicit
 * composer as the restart lambdas of this package do, and the measures of that layout.
 */
object SectionComposables {
    /** Height of a tab with only a text or only an icon. */
    val singleContentHeight: Dp = 48.dp

    /** Height of a tab with a text and an icon. */
    val labelWithIconHeight: Dp = 72.dp

    /** Distance from the bottom of a one-line text to its baseline when an icon stands above it. */
    val singleLineBaselineOffset: Dp = 14.dp

    /** The same distance for a text of two lines. */
    val multiLineBaselineOffset: Dp = 6.dp

    /** Distance from the icon's bottom to the text's first baseline. */
    val iconBaselineDistance: TextUnit = 20.sp

    /** The indicator's height, kept free under the text. */
    val labelBottomPadding: Dp = 3.dp

    private val tabKt: Class<*> by lazy { Class.forName("androidx.compose.material3.TabKt") }

    private val contentTabMethod: Method by lazy {
        tabKt.getMethod(
            "Tab-bogVsAg", Boolean::class.javaPrimitiveType, Function0::class.java, Modifier::class.java,
            Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            MutableInteractionSource::class.java, Function3::class.java, Composer::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        )
    }

    private val labelTabMethod: Method by lazy {
        tabKt.getMethod(
            "Tab-wqdebIU", Boolean::class.javaPrimitiveType, Function0::class.java, Modifier::class.java,
            Boolean::class.javaPrimitiveType, Function2::class.java, Function2::class.java,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, MutableInteractionSource::class.java,
            Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        )
    }

    private val tabTransitionMethod: Method by lazy {
        tabKt.getDeclaredMethod(
            "TabTransition-Klgx-Pg", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    }

    private val labelIconLayoutMethod: Method by lazy {
        tabKt.getDeclaredMethod(
            "TabBaselineLayout", Function2::class.java, Function2::class.java, Composer::class.java,
            Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    }

    private fun call(method: Method, vararg args: Any?) {
        try {
            method.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    /** A tab whose content is a column; bits of [default] take the defaults from modifier on. */
    @JvmStatic
    fun contentTab(
        selected: Boolean,
        onClick: kotlin.jvm.functions.Function0<Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(
        contentTabMethod, selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor,
        interactionSource, content, composer, changed, default,
    )

    /** A tab with a text and an icon slot. */
    @JvmStatic
    fun labelTab(
        selected: Boolean,
        onClick: kotlin.jvm.functions.Function0<Unit>,
        modifier: Modifier?,
        enabled: Boolean,
        text: kotlin.jvm.functions.Function2<Composer, Int, Unit>?,
        icon: kotlin.jvm.functions.Function2<Composer, Int, Unit>?,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(
        labelTabMethod, selected, onClick, modifier, enabled, text, icon, selectedContentColor,
        unselectedContentColor, interactionSource, composer, changed, default,
    )

    /** Provides the content colour, animating between the two as [selected] changes. */
    @JvmStatic
    fun tabTransition(
        activeColor: Long,
        inactiveColor: Long,
        selected: Boolean,
        content: Any,
        composer: Composer,
        changed: Int,
    ) = call(tabTransitionMethod, activeColor, inactiveColor, selected, content, composer, changed)

    /** Lays out a tab's text and icon on their baselines. */
    @JvmStatic
    fun labelIconLayout(
        text: Any?,
        icon: Any?,
        composer: Composer,
        changed: Int,
    ) = call(labelIconLayoutMethod, text, icon, composer, changed)
}
