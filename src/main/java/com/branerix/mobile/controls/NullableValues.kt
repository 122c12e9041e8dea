package com.branerix.mobile.controls

/** This value while [condition] holds, otherwise null. */
fun <T : Any> T.runIf(condition: Boolean): T? = if (condition) this else null

/** [block]'s result for a non-null value, otherwise null. */
inline fun <T : Any, R> T?.notNull(block: (T) -> R): R? = if (this != null) block(this) else null
