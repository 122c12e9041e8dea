package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model.shared.MoneyDto
import app.ui.ScreenHelpers

/** [money] in its currency for the composition's locale; [showFraction] false drops the fraction digits. */
@Composable
fun formatPrice(money: MoneyDto, showFraction: Boolean = true): String =
    ScreenHelpers.formatCurrencyComposable(money, showFraction, currentComposer, 0, 0)
