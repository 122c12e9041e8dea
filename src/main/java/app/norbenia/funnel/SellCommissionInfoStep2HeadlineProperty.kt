/*
 * Looks up the sell-commission info step 2 headline by key on each read.
 */
package app.norbenia.funnel

import com.branerix.mobile.model.domain.Translations

public val Translations.norbeNiaEvsaTecSellCommissionInfoStep2Headline: String
    get() = this.translate(
        key = "private-seller.add-funnel.sell-commission-info.step2-headline",
    )
