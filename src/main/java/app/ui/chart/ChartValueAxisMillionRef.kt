/*
 * Holds a property reference for reading the million value-axis label from Translations.
 */
package app.ui.chart

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.chartValueAxisMillion
import kotlin.reflect.KProperty1

internal val chartValueAxisMillionRef: KProperty1<Translations, String> = Translations::chartValueAxisMillion
