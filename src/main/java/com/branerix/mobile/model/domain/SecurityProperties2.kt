/*
 * Gives TranslationStringsKt the further name SecurityProperties2 in this package.
 */
package com.branerix.mobile.model.domain

typealias SecurityProperties2 = TranslationStringsKt
