package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The spacing local under the plural name that the detail screens read it by. */
val LocalSpacings: ProvidableCompositionLocal<Spacing> = LocalSpacing
