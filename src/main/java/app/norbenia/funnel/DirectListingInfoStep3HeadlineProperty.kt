/*
 * Looks up the direct-listing info step 3 headline by key on each read.
 */
package app.norbenia.funnel

import com.branerix.mobile.model.domain.Translations

public val Translations.norbeNiaEvsaTecDirectListingInfoStep3Headline: String
    get() = this.translate(
        key = "private-seller.add-funnel.direct-listing-info.step3-headline",
    )
