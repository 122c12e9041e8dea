/*
 * Gives TranslationStringsKt the further name TranslationKeys in this package.
 */
package com.branerix.mobile.model.domain

typealias TranslationKeys = TranslationStringsKt
