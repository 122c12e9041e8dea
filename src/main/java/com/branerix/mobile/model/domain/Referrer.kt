package com.branerix.mobile.model.domain

/**
 * How the app was opened: directly, or through a link. Unknown until the first start is handled.
 */
enum class Referrer {
    Unknown,
    Direct,
    NonDirect,
    ;

    val gaValue: String get() = name
}
