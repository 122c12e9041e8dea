/*
 * Holds fixed security promise setups, each splitting list items into services that are present
 * and services that are missing. Each NorveLorListItem pairs a SecurityService with two
 * Translations property references, a headline and then a body text. The texts are not read here;
 * a caller applies the references to whatever Translations instance it holds. Callers pick one of
 * the companion presets and read its two lists in the order they are written here. Because this is
 * a data class, two configs are equal when both lists hold equal items in the same order.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabEscrowServiceSecurePaymentHeadline
import com.branerix.mobile.model.domain.norveLorTabEscrowServiceSecurePaymentTcText
import com.branerix.mobile.model.domain.norveLorTabEscrowServiceSecurePaymentTrText
import com.branerix.mobile.model.domain.norveLorTabEscrowServiceUnavailableHeadline
import com.branerix.mobile.model.domain.norveLorTabEscrowServiceUnavailableText
import com.branerix.mobile.model.domain.norveLorTabOwnershipVerifiedHeadline
import com.branerix.mobile.model.domain.norveLorTabOwnershipVerifiedText
import com.branerix.mobile.model.domain.norveLorTabQualitySecurityHeadline
import com.branerix.mobile.model.domain.norveLorTabQualitySecurityText
import com.branerix.mobile.model.domain.norveLorTabReturnsNotByLawHeadline
import com.branerix.mobile.model.domain.norveLorTabReturnsNotByLawText
import com.branerix.mobile.model.domain.norveLorTabAuthenticityGuaranteeGeneralizedText
import com.branerix.mobile.model.domain.norveLorTabAuthenticityGuaranteeHeadline
import com.branerix.mobile.model.domain.norveLorTabDirectSaleAuthenticityHeadline
import com.branerix.mobile.model.domain.norveLorTabDirectSaleExpertProofHeadline
import com.branerix.mobile.model.domain.norveLorTabDirectSaleExpertProofText
import com.branerix.mobile.model.domain.norveLorTabDirectSalePaymentHeadline
import com.branerix.mobile.model.domain.norveLorTabDirectSalePaymentText
import com.branerix.mobile.model.domain.norveLorTabDirectSaleShippingInsuranceHeadline
import com.branerix.mobile.model.domain.norveLorTabDirectSaleShippingInsuranceText
import com.branerix.mobile.model.domain.norveLorTabDirectSaleSupportHeadline
import com.branerix.mobile.model.domain.norveLorTabDirectSaleSupportText
import com.branerix.mobile.model.domain.norveLorTabMerchantVerificationVerifiedHeadline
import com.branerix.mobile.model.domain.norveLorTabMerchantVerificationVerifiedText
import com.branerix.mobile.model.domain.norveLorTabMoneyBackGuarantee14DaysHeadline
import com.branerix.mobile.model.domain.norveLorTabMoneyBackGuaranteeWorldwideText
import com.branerix.mobile.model.domain.norveLorTabReturnsMerchantConditionsHeadline
import com.branerix.mobile.model.domain.norveLorTabReturnsMerchantConditionsText
import com.branerix.mobile.model.domain.norveLorTabShippingInsuranceHeadline
import com.branerix.mobile.model.domain.norveLorTabShippingInsuranceMerchantText
import com.branerix.mobile.model.domain.norveLorTabShippingInsurancePrivateText

/**
 * Model of the different Security Promise configurations
 *
 * The Security Promise depends on the watch type. The listed services
 * and their translations vary between configurations.
 */
internal data class ObdaLiaNorveLorConfig(
    val presentServices: List<NorveLorListItem>,
    val missingServices: List<NorveLorListItem>,
) {
    /**
     * Five presets are created once with the companion and shared by every caller, using read-only
     * lists. Counted as present and missing items: defaultConfig has 6 and 0,
     * missingEscrowAndReclamation 4 and 2, directSaleConfig 5 and 0, ownershipConfig 4 and 1, and
     * partialConfig 3 and 2. The same SecurityService does not always get the same text.
     * SafeDelivery uses merchant, direct-sale or private shipping text depending on the preset.
     * ReclamationMissing uses merchant-conditions text in one preset and not-by-law text in two.
     * Escrow uses the Tc body in defaultConfig and the Tr body in ownershipConfig. Any text a
     * caller shows must come from the item, not be looked up by service.
     */
    companion object {
        /**
         * Standard configuration for security promise items.
         */
        val defaultConfig = ObdaLiaNorveLorConfig(
            presentServices = listOf(
                NorveLorListItem(
                    SecurityService.Escrow,
                    Translations::norveLorTabEscrowServiceSecurePaymentHeadline,
                    Translations::norveLorTabEscrowServiceSecurePaymentTcText
                ),
                NorveLorListItem(
                    SecurityService.Authenticity,
                    Translations::norveLorTabAuthenticityGuaranteeHeadline,
                    Translations::norveLorTabAuthenticityGuaranteeGeneralizedText
                ),
                NorveLorListItem(
                    SecurityService.MoneyBack,
                    Translations::norveLorTabMoneyBackGuarantee14DaysHeadline,
                    Translations::norveLorTabMoneyBackGuaranteeWorldwideText
                ),
                NorveLorListItem(
                    SecurityService.ProvenSellers,
                    Translations::norveLorTabMerchantVerificationVerifiedHeadline,
                    Translations::norveLorTabMerchantVerificationVerifiedText
                ),
                NorveLorListItem(
                    SecurityService.SafeDelivery,
                    Translations::norveLorTabShippingInsuranceHeadline,
                    Translations::norveLorTabShippingInsuranceMerchantText
                ),
                NorveLorListItem(
                    SecurityService.QualitySecurityTeam,
                    Translations::norveLorTabQualitySecurityHeadline,
                    Translations::norveLorTabQualitySecurityText
                )
            ),
            missingServices = emptyList()
        )

        /**
         * Configuration that is missing the following services:
         *  - Escrow
         *  - Reclamation
         */
        val missingEscrowAndReclamation = ObdaLiaNorveLorConfig(
            presentServices = listOf(
                NorveLorListItem(
                    SecurityService.Authenticity,
                    Translations::norveLorTabAuthenticityGuaranteeHeadline,
                    Translations::norveLorTabAuthenticityGuaranteeGeneralizedText
                ),
                NorveLorListItem(
                    SecurityService.ProvenSellers,
                    Translations::norveLorTabMerchantVerificationVerifiedHeadline,
                    Translations::norveLorTabMerchantVerificationVerifiedText
                ),
                NorveLorListItem(
                    SecurityService.SafeDelivery,
                    Translations::norveLorTabShippingInsuranceHeadline,
                    Translations::norveLorTabShippingInsuranceMerchantText
                ),
                NorveLorListItem(
                    SecurityService.QualitySecurityTeam,
                    Translations::norveLorTabQualitySecurityHeadline,
                    Translations::norveLorTabQualitySecurityText
                ),
            ),
            missingServices = listOf(
                NorveLorListItem(
                    SecurityService.EscrowMissing,
                    Translations::norveLorTabEscrowServiceUnavailableHeadline,
                    Translations::norveLorTabEscrowServiceUnavailableText
                ),
                NorveLorListItem(
                    SecurityService.ReclamationMissing,
                    Translations::norveLorTabReturnsMerchantConditionsHeadline,
                    Translations::norveLorTabReturnsMerchantConditionsText
                )
            )
        )

        /**
         * Configuration for direct sale watches, highlighting the following services:
         *  - Authenticity
         *  - Experts
         *  - Personal support
         *  - Escrow
         *  - Shipping insurance
         */
        val directSaleConfig = ObdaLiaNorveLorConfig(
            presentServices = listOf(
                NorveLorListItem(
                    SecurityService.Authenticity,
                    Translations::norveLorTabDirectSaleAuthenticityHeadline,
                    Translations::norveLorTabAuthenticityGuaranteeGeneralizedText
                ),
                NorveLorListItem(
                    SecurityService.Experts,
                    Translations::norveLorTabDirectSaleExpertProofHeadline,
                    Translations::norveLorTabDirectSaleExpertProofText
                ),
                NorveLorListItem(
                    SecurityService.PersonalSupport,
                    Translations::norveLorTabDirectSaleSupportHeadline,
                    Translations::norveLorTabDirectSaleSupportText
                ),
                NorveLorListItem(
                    SecurityService.EscrowC24,
                    Translations::norveLorTabDirectSalePaymentHeadline,
                    Translations::norveLorTabDirectSalePaymentText
                ),
                NorveLorListItem(
                    SecurityService.SafeDelivery,
                    Translations::norveLorTabDirectSaleShippingInsuranceHeadline,
                    Translations::norveLorTabDirectSaleShippingInsuranceText
                ),
            ),
            missingServices = emptyList()
        )

        /**
         * Configuration with escrow and ownership verification present
         * and reclamation missing.
         */
        val ownershipConfig = ObdaLiaNorveLorConfig(
            presentServices = listOf(
                NorveLorListItem(
                    SecurityService.Escrow,
                    Translations::norveLorTabEscrowServiceSecurePaymentHeadline,
                    Translations::norveLorTabEscrowServiceSecurePaymentTrText
                ),
                NorveLorListItem(
                    SecurityService.Ownership,
                    Translations::norveLorTabOwnershipVerifiedHeadline,
                    Translations::norveLorTabOwnershipVerifiedText,
                ),
                NorveLorListItem(
                    SecurityService.SafeDelivery,
                    Translations::norveLorTabShippingInsuranceHeadline,
                    Translations::norveLorTabShippingInsurancePrivateText
                ),
                NorveLorListItem(
                    SecurityService.QualitySecurityTeam,
                    Translations::norveLorTabQualitySecurityHeadline,
                    Translations::norveLorTabQualitySecurityText
                )
            ),
            missingServices = listOf(
                NorveLorListItem(
                    SecurityService.ReclamationMissing,
                    Translations::norveLorTabReturnsNotByLawHeadline,
                    Translations::norveLorTabReturnsNotByLawText
                )
            )
        )

        /**
         * Configuration with ownership verification present
         * and escrow and reclamation missing.
         */
        val partialConfig = ObdaLiaNorveLorConfig(
            presentServices = listOf(
                NorveLorListItem(
                    SecurityService.Ownership,
                    Translations::norveLorTabOwnershipVerifiedHeadline,
                    Translations::norveLorTabOwnershipVerifiedText,
                ),
                NorveLorListItem(
                    SecurityService.SafeDelivery,
                    Translations::norveLorTabShippingInsuranceHeadline,
                    Translations::norveLorTabShippingInsurancePrivateText
                ),
                NorveLorListItem(
                    SecurityService.QualitySecurityTeam,
                    Translations::norveLorTabQualitySecurityHeadline,
                    Translations::norveLorTabQualitySecurityText
                )
            ),
            missingServices = listOf(
                NorveLorListItem(
                    SecurityService.EscrowMissing,
                    Translations::norveLorTabEscrowServiceUnavailableHeadline,
                    Translations::norveLorTabEscrowServiceUnavailableText
                ),
                NorveLorListItem(
                    SecurityService.ReclamationMissing,
                    Translations::norveLorTabReturnsNotByLawHeadline,
                    Translations::norveLorTabReturnsNotByLawText
                )
            ),
        )
    }
}
