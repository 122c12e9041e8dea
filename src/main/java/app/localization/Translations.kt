package app.localization

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.domain.Translations
import localization.LocalTranslations

/** The composition's texts, under the name the image upload's tip sheet reads them by. */
@Composable
fun translations(): Translations = LocalTranslations.current
