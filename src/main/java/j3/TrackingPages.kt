package j3

/** The pages that the page tracking service is told of. */
enum class TrackingPages {
    DELETE_ACCOUNT,
    DELETE_ACCOUNT_SUCCESS,
}
