package loading

import androidx.compose.runtime.Composable
import app.ui.screens.WatchScreens

/** A progress indicator centred in the full width: [WatchScreens.LoadingIndicator] under the name its callers use. */
@Composable
fun LoadingIndicator() = WatchScreens.LoadingIndicator()
