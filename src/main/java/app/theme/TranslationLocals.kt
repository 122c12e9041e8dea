package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import com.branerix.mobile.model.domain.Translations

/** The translations local under the name compiled code reads it by. */
object TranslationLocals {
    @JvmField val LocalTranslations: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
}
