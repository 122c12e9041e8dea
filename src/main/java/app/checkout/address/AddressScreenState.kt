package app.checkout.address

/**
 * What the address screen shows: the loaded profile, or the error of its load.
 */
interface AddressScreenState
