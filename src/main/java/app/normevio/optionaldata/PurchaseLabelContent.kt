/*
 * Three composable label lambdas, each rendering a Text with the translation for its key: purchase
 * price, date of purchase, and box and papers.
 */
package app.normevio.optionaldata

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import localization.LocalTranslations
import app.ui.helpers.expression

val purchasePriceLabel: @Composable () -> Unit = {
    Text(LocalTranslations.current.expression("common.purchase-price.label"))
}

val dateOfPurchaseLabel: @Composable () -> Unit = {
    Text(LocalTranslations.current.expression("common.date-of-purchase.label"))
}

val boxAndPapersLabel: @Composable () -> Unit = {
    Text(LocalTranslations.current.expression("common.box-and-papers"))
}
