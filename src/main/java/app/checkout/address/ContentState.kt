/*
 * Screen state that holds loaded profile data; toString prints it as Content.
 */
package app.checkout.address

import com.branerix.mobile.model.domain.ProfileData

data class ContentState(
    val data: ProfileData
) : AddressScreenState {
    override fun toString(): String = "Content(data=$data)"
}
