package app.details.state

import androidx.compose.runtime.Composable

/** The failed load of the base details: its messages and a button that loads them again. */
@Composable
internal fun ErrorView(state: Error, onRetry: () -> Unit) =
    com.branerix.mobile.feature.explore.youtube.ErrorView(state.errorData, onRetry)
