package app.checkout.address

/**
 * The profile is still loading; nothing is shown yet.
 */
internal object ProfileLoading : AddressScreenState {
    override fun toString(): String = "Loading"
}
