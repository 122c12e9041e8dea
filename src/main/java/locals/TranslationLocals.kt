package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import com.branerix.mobile.model.domain.Translations

/** The translations local under the name compiled code reads it by. */
object TranslationLocals {
    @JvmField val current: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
    @JvmField val local: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
    @JvmField val LocalTranslations: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
}
