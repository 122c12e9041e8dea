package app.checkout.address

/**
 * The two tabs of the profile screen: the account data and the personal data.
 */
enum class FilterOption {
    MY_ACCOUNT,
    PERSONAL_DATA,
}
