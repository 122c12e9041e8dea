package api.request.norbenia

import kotlinx.serialization.Serializable

/**
 * Pairs one hint type, given as a free string, with one listing.
 */
@Serializable
data class NorbeNiaDismissHintRequest(
    /** A hint type for which to apply the dismiss action for. */
    val hintType: String,

    /** A listing id to apply the hint to. */
    val listingId: Long,
)
