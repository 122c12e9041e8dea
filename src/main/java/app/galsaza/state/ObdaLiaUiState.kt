package app.galsaza.state

import app.feed.action.ActionTag
import app.feed.action.ObdaLiaContent
import app.feed.action.Survey

/** The load state of the listing details: [LoadingUiState], [LoadedUiState] or [EmptyUiState]. */
typealias ObdaLiaUiState = ActionTag

/** The details came back. */
typealias LoadedUiState = ObdaLiaContent

/** No details came back. */
typealias EmptyUiState = Survey

/** The details are still loading. */
data object LoadingUiState : ActionTag
