package localization

import androidx.compose.runtime.compositionLocalOf
import com.branerix.mobile.model.domain.Translations

/**
 * The texts in the chosen language, for the composables below the screen that provides them.
 * Without a provider the texts are empty, so each key reads as itself.
 */
val LocalTranslations = compositionLocalOf { Translations() }
