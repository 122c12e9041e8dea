package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.escrowSecurePaymentHeadline
import com.branerix.mobile.model.domain.escrowSecurePaymentTcText
import com.branerix.mobile.model.domain.escrowSecurePaymentTrText
import com.branerix.mobile.model.domain.escrowUnavailableHeadline
import com.branerix.mobile.model.domain.escrowUnavailableText
import com.branerix.mobile.model.domain.ownershipVerifiedHeadline
import com.branerix.mobile.model.domain.ownershipVerifiedText
import com.branerix.mobile.model.domain.qualitySecurityHeadline
import com.branerix.mobile.model.domain.qualitySecurityText
import com.branerix.mobile.model.domain.returnsNotByLawHeadline
import com.branerix.mobile.model.domain.returnsNotByLawText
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
import com.branerix.mobile.model.domain.norveLorTabEscrowServiceUnavailableText
import com.branerix.mobile.model.domain.norveLorTabMerchantVerificationVerifiedHeadline
import com.branerix.mobile.model.domain.norveLorTabMerchantVerificationVerifiedText
import com.branerix.mobile.model.domain.norveLorTabMoneyBackGuarantee14DaysHeadline
import com.branerix.mobile.model.domain.norveLorTabMoneyBackGuaranteeWorldwideText
import com.branerix.mobile.model.domain.norveLorTabQualitySecurityHeadline
import com.branerix.mobile.model.domain.norveLorTabQualitySecurityText
import com.branerix.mobile.model.domain.norveLorTabReturnsMerchantConditionsHeadline
import com.branerix.mobile.model.domain.norveLorTabReturnsMerchantConditionsText
import com.branerix.mobile.model.domain.norveLorTabShippingInsuranceHeadline
import com.branerix.mobile.model.domain.norveLorTabShippingInsuranceMerchantText
import com.branerix.mobile.model.domain.shippingInsuranceHeadline
import com.branerix.mobile.model.domain.shippingInsuranceMerchantText
import com.branerix.mobile.model.domain.shippingInsurancePrivateText

/**
 * Model of the different Security Promise configurations
 *
 * The Security Promise depends on the watch type. The listed services
 * and their translations vary between configurations.
 */
data class ObdaLiaNorveLorConfig(
    val presentServices: List<NorveLorListItem>,
    val missingServices: List<NorveLorListItem>,
) {
    companion object {
        /**
         * Standard configuration for security promise items.
         */
        val defaultConfig = ObdaLiaNorveLorConfig(
            presentServices = listOf(
                NorveLorListItem(
                    SecurityService.Escrow,
                    Translations::escrowSecurePaymentHeadline,
                    Translations::escrowSecurePaymentTcText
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
                    Translations::shippingInsuranceMerchantText
                ),
                NorveLorListItem(
                    SecurityService.QualitySecurityTeam,
                    Translations::qualitySecurityHeadline,
                    Translations::qualitySecurityText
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
                    Translations::escrowUnavailableHeadline,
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
                    Translations::escrowSecurePaymentHeadline,
                    Translations::escrowSecurePaymentTrText
                ),
                NorveLorListItem(
                    SecurityService.Ownership,
                    Translations::ownershipVerifiedHeadline,
                    Translations::ownershipVerifiedText,
                ),
                NorveLorListItem(
                    SecurityService.SafeDelivery,
                    Translations::shippingInsuranceHeadline,
                    Translations::shippingInsurancePrivateText
                ),
                NorveLorListItem(
                    SecurityService.QualitySecurityTeam,
                    Translations::qualitySecurityHeadline,
                    Translations::qualitySecurityText
                )
            ),
            missingServices = listOf(
                NorveLorListItem(
                    SecurityService.ReclamationMissing,
                    Translations::returnsNotByLawHeadline,
                    Translations::returnsNotByLawText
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
                    Translations::ownershipVerifiedHeadline,
                    Translations::ownershipVerifiedText,
                ),
                NorveLorListItem(
                    SecurityService.SafeDelivery,
                    Translations::shippingInsuranceHeadline,
                    Translations::shippingInsurancePrivateText
                ),
                NorveLorListItem(
                    SecurityService.QualitySecurityTeam,
                    Translations::qualitySecurityHeadline,
                    Translations::qualitySecurityText
                )
            ),
            missingServices = listOf(
                NorveLorListItem(
                    SecurityService.EscrowMissing,
                    Translations::escrowUnavailableHeadline,
                    Translations::escrowUnavailableText
                ),
                NorveLorListItem(
                    SecurityService.ReclamationMissing,
                    Translations::returnsNotByLawHeadline,
                    Translations::returnsNotByLawText
                )
            ),
        )
    }
}
