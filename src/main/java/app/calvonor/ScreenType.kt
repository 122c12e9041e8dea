/*
 * Gives CalvoNorSection a second name, ScreenType, for callers.
 */
package app.calvonor

import com.branerix.mobile.feature.norbenia.add.calvonor.CalvoNorSection

typealias ScreenType = CalvoNorSection
