package com.branerix.mobile.model.domain

/** The label of the button that closes a tip once read (named after its key, as the labels beside it are). */
fun Translations.gotItLabel(): String = translate("got-it.label")
