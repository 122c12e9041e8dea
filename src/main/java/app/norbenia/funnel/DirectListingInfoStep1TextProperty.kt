/*
 * Looks up the direct-listing info step 1 body text by key on each read.
 */
package app.norbenia.funnel

import com.branerix.mobile.model.domain.Translations

public val Translations.norbeNiaEvsaTecDirectListingInfoStep1Text: String
    get() = this.translate(
        key = "private-seller.add-funnel.direct-listing-info.step1-text",
    )
