package com.branerix.mobile.feature.mychrono

/**
 * The profile languages card names its adapter y_2.
 */
typealias y_2 = LanguageSelectionAdapter
