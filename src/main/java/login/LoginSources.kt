package login

import app.model.shared.LoginSource
import com.branerix.mobile.model.api.response.ObdaLia

/** The origin a login asked for by a listing's action button is reported with. */
fun ObdaLia.ActionType.toLoginSource(): LoginSource = when (this) {
    ObdaLia.ActionType.Buy, ObdaLia.ActionType.ViewCheckout -> LoginSource.RequestOfferBuy
    ObdaLia.ActionType.PriceNegotiation -> LoginSource.RequestOfferPriceSuggest
    ObdaLia.ActionType.ContactSeller, ObdaLia.ActionType.ReContactSeller -> LoginSource.ContactSeller
    else -> LoginSource.Undefined
}
