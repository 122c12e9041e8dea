/*
 * Gives TranslationStringsKt the further name NormeVioComponentViewModelKt in this package.
 */
package com.branerix.mobile.model.domain

typealias NormeVioComponentViewModelKt = TranslationStringsKt
