package api.request.norbenia

/**
 * Pairs one hint type, given as a free string, with one listing.
 */
data class NorbeNiaDismissHintRequest(
    /** A hint type for which to apply the dismiss action for. */
    val hintType: String,

    /** A listing id to apply the hint to. */
    val listingId: Long,
)
