/*
 * ListingState holding a didYouMean string; toString labels it as Empty.
 */
package app.marker

data class EmptySearch(
    val didYouMean: String,
) : ListingState {
    override fun toString(): String = "Empty(didYouMean=$didYouMean)"
}
