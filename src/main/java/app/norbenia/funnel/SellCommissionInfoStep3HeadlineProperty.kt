/*
 * Looks up the sell-commission info step 3 headline by key on each read.
 */
package app.norbenia.funnel

import com.branerix.mobile.model.domain.Translations

public val Translations.norbeNiaEvsaTecSellCommissionInfoStep3Headline: String
    get() = this.translate(
        key = "private-seller.add-funnel.sell-commission-info.step3-headline",
    )
