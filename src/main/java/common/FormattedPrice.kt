package common

import androidx.compose.runtime.Composable
import app.model.shared.MoneyDto
import app.ui.common.formatPrice

/** [formatPrice] under the name the price screen's suggestion block calls it by. */
@Composable
fun formattedPrice(money: MoneyDto, showFraction: Boolean): String = formatPrice(money, showFraction)
