/*
 * Form options state holding the seller profile data loaded as the field options.
 */
package listing.form

import com.branerix.mobile.model.api.response.SellerProfileData

data class FormOptionsState(
    val options: SellerProfileData,
) : FormState {
    override fun toString(): String = "Form(options=$options)"
}
