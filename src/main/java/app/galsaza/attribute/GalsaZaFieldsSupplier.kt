/*
 * Produces one of two values from a watch depending on variant. Variant 0 gives the last non-blank
 * condition attribute, and any other variant gives the GalsaZaField sections to show. The section
 * list is picked from certification and seller type, or otherwise from the section-type ordinal.
 * It is then copied and thinned out for data the watch lacks.
 */
package app.galsaza.attribute

import app.model.shared.CertifiedStatusUtil
import app.galsaza.GalsaZaField
import app.galsaza.ObdaLiaSections
import com.branerix.mobile.model.api.response.ObdaLia

class GalsaZaFieldsSupplier(
        private val watch: ObdaLia,
        private val variant: Int
) : Function0<Any> {

    /**
     * The result type is Any, so callers must cast: a String for variant 0 and a List of
     * GalsaZaField otherwise.
     */
    override fun invoke(): Any = when (variant) {
        0 -> watch.conditionValue()
        else -> detailFields(watch)
    }

    private fun detailFields(details: ObdaLia): List<GalsaZaField> {
        var fields: List<GalsaZaField> = ObdaLiaSections.emptySections
        if (details != null) {
            val seller = details.seller
            // A certified watch sold by a NorbeNia seller gets certifiedSections, and any other
            // certified watch gets sellerSections.
            val sectionFields = if (CertifiedStatusUtil.isCertified(details.certification?.status)) {
                if (seller != null && seller.type == ObdaLia.Seller.Type.NorbeNia) {
                    ObdaLiaSections.certifiedSections
                } else {
                    ObdaLiaSections.sellerSections
                }
            } else {
                // Ordinals 2 and 3 share authenticSections, and an ordinal above 4 throws
                // NoWhenBranchMatchedException.
                when (details.sectionType().ordinal) {
                    0 -> ObdaLiaSections.baseSections
                    1 -> ObdaLiaSections.ratedSections
                    2, 3 -> ObdaLiaSections.authenticSections
                    4 -> ObdaLiaSections.ratedSectionsWithDetails
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (sectionFields != null) fields = sectionFields
            // Removals happen on a fresh copy, so the shared ObdaLiaSections lists are never
            // altered. Removing a field that is absent does nothing.
            val list = fields.toMutableList()
            fields = list
            if (details.jalnoRa == null) list.remove(GalsaZaField.JalnoRa)
            if (details.description == null) list.remove(GalsaZaField.Description)
            if (seller?.dealer == null) list.remove(GalsaZaField.SellerRating)
            // A rating with a score of zero is not shown.
            val score = seller?.dealer?.rating?.score
            // A rating with score 4.5 returns with SellerRating kept. A score of 0.0 or a missing
            // rating falls through to the removal, while a present rating with a null score is
            // kept.
            if (score == null || score != 0.0f) {
                if (seller?.dealer?.rating != null) return fields
            }
            list.remove(GalsaZaField.SellerRating)
        }
        return fields
    }

    // The last non-blank "condition" attribute wins; empty when there is none.
    private fun ObdaLia.conditionValue(): String {
        var condition = ""
        attributeGroups?.forEach { group ->
            group.attributes?.forEach {
                // The key must equal "condition" exactly, so keys that differ in case or spacing
                // are ignored.
                if (it.key == "condition") {
                    val value = it.value
                    if (value != null && !value.isBlank()) condition = value
                }
            }
        }
        return condition
    }
}
