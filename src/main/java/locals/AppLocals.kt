package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import com.branerix.mobile.model.domain.Translations

/** The app's composition locals under the names compiled code reads them by. */
object AppLocals {
    @JvmField val localTranslations: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
    @JvmField val LocalLocale: ProvidableCompositionLocal<java.util.Locale> = app.ui.common.LocalLocale
}
