/*
 * Factories that capture a Translations object and return composable lambdas. One maps a non-null
 * scope of delivery to display text, and the other shows the translated hint.
 */
package app.normevio.optionaldata

import androidx.compose.runtime.Composable
import app.ui.infobutton.InfoButtonScope
import app.ui.text.HintText
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.ScopeOfDeliveryTexts

object InfoButtonContent {
    fun deliveryText(texts: Translations): @Composable (ScopeOfDelivery) -> String = { delivery ->
        ScopeOfDeliveryTexts.toDisplayText(delivery, texts)
    }

    fun hint(texts: Translations): @Composable InfoButtonScope.() -> Unit = {
        HintText(texts.translate("ws.hint.text"))
    }
}
