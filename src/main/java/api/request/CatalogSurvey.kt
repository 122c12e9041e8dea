package api.request

import kotlinx.serialization.Serializable

/**
 * The answers of the catalog survey, in the order the survey shows them.
 */
object CatalogSurvey {
    @Serializable
    enum class ContentAnswer { Models, Offers, Both, DontKnow }

    @Serializable
    enum class HelpfulAnswer { DidNotNotice, NotHelpful, Neutral, Helpful }
}
