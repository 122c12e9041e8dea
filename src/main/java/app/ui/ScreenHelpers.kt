@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.model.shared.MoneyDto
import app.ui.common.LocalLocale
import java.text.NumberFormat
import java.util.Currency
import theme.LocalColors

/** Helpers shared by the screens: their content container and money formatting. */
object ScreenHelpers {

    /** Fills the screen with the theme's background and places [content] on it. */
    @Composable
    @JvmStatic
    fun contentContainer(content: @Composable () -> Unit) {
        Box(Modifier.fillMaxSize().background(LocalColors.current.background)) {
            content()
        }
    }

    /**
     * Formats [money] in its currency for the composition's locale; [showFraction] false drops
     * the fraction digits. Read with an explicit composer.
     */
    @JvmStatic
    fun formatCurrencyComposable(
        money: MoneyDto,
        showFraction: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): String {
        val format = NumberFormat.getCurrencyInstance(composer.consume(LocalLocale))
        format.currency = Currency.getInstance(money.currency)
        if (!showFraction) {
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 0
        }
        return format.format(money.amount)
    }
}
