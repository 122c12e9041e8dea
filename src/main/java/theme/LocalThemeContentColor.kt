package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** The colour that content draws with at this point of the composition. */
val LocalThemeContentColor: ProvidableCompositionLocal<Color> = LocalContentColor
