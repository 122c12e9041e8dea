/*
 * Looks up the sell-commission info step 4 headline by key on each read.
 */
package app.norbenia.funnel

import com.branerix.mobile.model.domain.Translations

public val Translations.norbeNiaEvsaTecSellCommissionInfoStep4Headline: String
    get() = this.translate(
        key = "private-seller.add-funnel.sell-commission-info.step4-headline",
    )
