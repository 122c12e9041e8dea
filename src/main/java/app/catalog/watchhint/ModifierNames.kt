package app.catalog.watchhint

import androidx.compose.ui.Modifier

/** [Modifier.then], under the name the compiled calls use. */
internal fun Modifier.t(other: Modifier): Modifier = then(other)
