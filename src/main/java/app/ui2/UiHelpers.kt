package app.ui2

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.domain.Translations
import localization.LocalTranslations

object UiHelpers {
    /** The translations of the current composition. */
    @Composable
    fun currentStrings(): Translations = LocalTranslations.current
}
