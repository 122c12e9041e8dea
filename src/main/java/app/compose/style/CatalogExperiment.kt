package app.compose.style

/** What a password form shows about its request: nothing yet, done, or an error. */
interface CatalogExperiment

/** No request has been answered yet. */
data object EmptyState : CatalogExperiment

/** The password was changed. */
data object ResetPasswordState : CatalogExperiment
