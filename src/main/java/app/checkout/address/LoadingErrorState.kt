/*
 * Screen state that holds the error from a failed load; toString labels it LoadingError.
 */
package app.checkout.address

import com.branerix.mobile.model.domain.ErrorData

internal data class LoadingErrorState(
    val errorData: ErrorData
) : AddressScreenState {
    override fun toString(): String = "LoadingError(errorData=$errorData)"
}
