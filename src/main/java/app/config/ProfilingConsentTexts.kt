/*
 * Builds a profiling-withdrawal content response from two German HTML paragraphs when the object
 * is first initialized.
 */
package app.config

import app.model.shared.HtmlText
import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse

object ProfilingConsentTexts {

    init {
        // The texts are positional: the explanation comes first and the irreversibility notice
        // second, so swapping them swaps the paragraphs.
        ProfileCreationWithdrawalContentResponse(
            HtmlText(
                "Um Ihnen ein personalisiertes Nutzungserlebnis mit auf Sie zugeschnittenen Uhrenempfehlungen bieten zu können, erstellen wir ein Kundenprofil von Ihnen. Wenn Sie das nicht möchten, klicken Sie auf den folgenden Link:",
            ),
            HtmlText(
                "Diese Aktion ist unwiderruflich. Mit Klick auf den obigen Link wird die Datenverarbeitung gestoppt und Ihr Kundenprofil umgehend gelöscht. Weitere Informationen finden Sie in unserer Datenschutzerklärung.",
            ),
        )
    }
}
