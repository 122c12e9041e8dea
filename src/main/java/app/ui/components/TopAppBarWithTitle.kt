package app.ui.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/**
 * A top bar with [title] and, when [onBack] is given, a back button that runs it; [windowInsets]
 * are the insets the bar pads itself by.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithTitle(title: String?, onBack: (() -> Unit)?, windowInsets: WindowInsets) {
    TopAppBar(
        title = { Text(title.orEmpty()) },
        navigationIcon = {
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        windowInsets = windowInsets,
    )
}
