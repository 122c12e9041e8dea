/*
 * Looks up the direct-listing info step 3 body text by key on each read.
 */
package app.norbenia.funnel

import com.branerix.mobile.model.domain.Translations

public val Translations.norbeNiaEvsaTecDirectListingInfoStep3Text: String
    get() = this.translate(
        key = "private-seller.add-funnel.direct-listing-info.step3-text",
    )
