package app.search4

/**
 * An action of the search field on the explore screen, handed to the search's state holder.
 */
interface RecommendationsAction
