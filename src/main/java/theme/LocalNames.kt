package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The spacing local under the name compiled code reads it by. */
object Spacings {
    @JvmField val localSpacing: ProvidableCompositionLocal<Spacing> = LocalSpacing
}

/** The typography local under the name compiled code reads it by. */
object Typographies {
    @JvmField val localTypography: ProvidableCompositionLocal<AppTypography> = LocalTypography
}

/** The shapes local under the name compiled code reads it by. */
object ShapeLocals {
    @JvmField val localShapes: ProvidableCompositionLocal<AppShapes> = LocalShapes
}
