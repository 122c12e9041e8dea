package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sellerbenefits.SellerBenefit
import theme.LocalSpacing

/** One seller benefit as a line of text. */
@Composable
fun SellerBenefitItem(benefit: SellerBenefit) {
    Text(benefit.text, Modifier.padding(top = LocalSpacing.current.small))
}
