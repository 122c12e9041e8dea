package com.branerix.mobile.model.domain

/**
 * Gives Translations the further name H0_2 in the domain package.
 */
typealias H0_2 = Translations
