/*
 * Looks up the direct-listing info step 4 body text by key on each read.
 */
package app.norbenia.funnel

import com.branerix.mobile.model.domain.Translations

public val Translations.norbeNiaEvsaTecDirectListingInfoStep4Text: String
    get() = this.translate(
        key = "private-seller.add-funnel.direct-listing-info.step4-text",
    )
