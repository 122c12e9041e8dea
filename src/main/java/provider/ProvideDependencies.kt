package provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import app.chrono.ui.StaticAppTheme
import app.ui.common.ComposeLocalDependencies
import com.branerix.mobile.model.domain.Translations
import localization.LocalTranslations

/**
 * Gives content the app's theme and the texts of the chosen language; the texts follow the
 * translations flow, so a language change recomposes the content below.
 */
@Composable
fun ProvideDependencies(
    dependencies: ComposeLocalDependencies,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    val translations = dependencies.translationsState.collectAsState().value
    CompositionLocalProvider(LocalTranslations provides (translations ?: Translations())) {
        StaticAppTheme(darkTheme, content)
    }
}
