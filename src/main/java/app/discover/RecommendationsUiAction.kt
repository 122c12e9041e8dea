package app.discover

import app.search4.YouTubeHost

/**
 * UI action that forwards a recommendations action to the Discover view model.
 */
data class Recommendations(
    val recommendationsAction: YouTubeHost,
)
