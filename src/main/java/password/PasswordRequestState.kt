package password

import app.compose.style.CatalogExperiment

/**
 * The request for a password-setting mail: loading (IdleContent), sent, or failed.
 */
typealias PasswordRequestState = CatalogExperiment

data object Requested : CatalogExperiment

data class ErrorContent(val errorMessage: String) : CatalogExperiment
