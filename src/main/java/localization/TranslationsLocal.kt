package localization

import androidx.compose.runtime.ProvidableCompositionLocal
import com.branerix.mobile.model.domain.Translations

/** The translations local under the names that compiled code reads it by. */
object TranslationsLocal {
    @JvmField val local: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
    @JvmField val LocalTranslations: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
}
