/*
 * Looks up the direct-listing info step 2 headline by key on each read.
 */
package app.norbenia.funnel

import com.branerix.mobile.model.domain.Translations

public val Translations.norbeNiaEvsaTecDirectListingInfoStep2Headline: String
    get() = this.translate(
        key = "private-seller.add-funnel.direct-listing-info.step2-headline",
    )
