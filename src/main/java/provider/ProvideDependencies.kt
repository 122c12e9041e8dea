package provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.common.ComposeLocalDependencies
import app.ui.common.LocalLocale
import com.branerix.mobile.model.domain.Translations
import java.util.Locale
import localization.LocalTranslations
import theme.DarkColors
import theme.LightColors
import theme.LocalColors

/**
 * Provides the dependencies' translations and locale to [content], in dark or light colours.
 * Each flow is collected, so a language change reaches every screen under it.
 */
@Composable
fun ProvideDependencies(
    dependencies: ComposeLocalDependencies,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    val translations by dependencies.translationsState.collectAsState()
    val locale by dependencies.localeState.collectAsState()
    CompositionLocalProvider(
        LocalTranslations provides (translations ?: Translations()),
        LocalLocale provides (locale ?: Locale.getDefault()),
        LocalColors provides (if (darkTheme) DarkColors else LightColors),
        content = content,
    )
}
