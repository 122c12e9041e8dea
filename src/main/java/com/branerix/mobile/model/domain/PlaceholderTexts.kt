package com.branerix.mobile.model.domain

/** [String.fillPlaceholders] in the form the price screen's suggestion block calls it: the text first. */
fun fillPlaceholders(text: String, vararg replacements: Any?): String = text.fillPlaceholders(*replacements)
