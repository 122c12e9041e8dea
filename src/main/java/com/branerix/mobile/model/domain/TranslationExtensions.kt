/*
 * Gives TranslationStringsKt the further name TranslationExtensions in this package.
 */
package com.branerix.mobile.model.domain

typealias TranslationExtensions = TranslationStringsKt
