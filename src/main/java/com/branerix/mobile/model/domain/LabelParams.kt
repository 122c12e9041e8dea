package com.branerix.mobile.model.domain

/** [template] with its placeholder "{0}" replaced by [param]. */
fun replaceParam(template: String, param: String): String = template.fillPlaceholders(param)

/** A value as a label's parameter: its text, or "-" when it is missing or blank. */
fun formatParam(value: Any?): String = value?.toString().orDash()
