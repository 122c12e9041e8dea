/*
 * Holds the AddressType chosen for a change-address view model.
 */
package app.checkout.address

data class ChangeAddressDataViewModelParameters(
    val addressType: AddressType
)
