package sellerbenefits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.quavador.ObdaLiaActionHandler
import com.branerix.mobile.model.api.response.ObdaLia
import localization.LocalTranslations

/** One line of the seller section that tells what the seller offers the buyer. */
data class SellerBenefit(val text: String)

/** The benefits of the listing's seller, in the order shown: a trusted seller says so. */
@Composable
fun ObdaLia.Companion.rememberSellerBenefits(wd: ObdaLia, onBenefitAction: ObdaLiaActionHandler): List<SellerBenefit> {
    val translations = LocalTranslations.current
    return remember(wd, translations) {
        listOfNotNull(
            if (wd.seller?.trusted == true) SellerBenefit(translations.translate("merchant.information.trusted-seller.headline")) else null,
        )
    }
}
