package progress

import androidx.compose.runtime.Composable
import loading.LoadingIndicator

/** The progress indicator of a loading screen. */
@Composable
fun ProgressIndicator() = LoadingIndicator()
