/*
 * Holds a property reference for reading the default value-axis label from Translations.
 */
package app.ui.chart

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.chartValueAxisDefault
import kotlin.reflect.KProperty1

internal val chartValueAxisDefaultRef: KProperty1<Translations, String> = Translations::chartValueAxisDefault
