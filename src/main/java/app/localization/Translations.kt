package app.localization

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import com.branerix.mobile.model.domain.Translations
import localization.LocalTranslations

/** The composition's texts, under the name the image upload's tip sheet reads them by. */
@Composable
fun translations(): Translations = LocalTranslations.current

/** The composition's texts, under the name the price's more-info sheet reads them by. */
val MasterDetailState: ProvidableCompositionLocal<Translations> = LocalTranslations
