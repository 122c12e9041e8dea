package localization

import androidx.compose.runtime.ProvidableCompositionLocal
import com.branerix.mobile.model.domain.Translations

/** The translations local under the names compiled code reads it by. */
object TranslationLocals {
    @JvmField val translations: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
    @JvmField val LocalTranslations: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
    @JvmField val localTranslations: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
}
