package categories

/** What the explore categories tab shows while its modules load. */
sealed interface DiscoverLoaderState

/** Before the first modules arrive. */
data object DiscoveryLoaderStateLoading : DiscoverLoaderState
