/*
 * Registration state carrying loaded opt-ins; toString labels it Content.
 */
package app.registration

import com.branerix.mobile.model.api.response.RegistrationOptIn

data class ContentState(val optIns: List<RegistrationOptIn>) : RegistrationState {
    override fun toString(): String = "Content(optIns=$optIns)"
}
