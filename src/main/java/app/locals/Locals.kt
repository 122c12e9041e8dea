package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import com.branerix.mobile.model.domain.Translations

/** The translations local under the name compiled code reads it by. */
object Locals {
    @JvmField val UserInfoKey: ProvidableCompositionLocal<Translations> = localization.LocalTranslations
}
