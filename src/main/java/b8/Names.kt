package b8

import androidx.compose.runtime.ProvidableCompositionLocal
import com.branerix.mobile.model.domain.Translations

/** The translations local, under the name the compiled calls read it by. */
object l {
    @JvmField val a: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
}
