package com.branerix.mobile.model.domain

/**
 * The screen a teaser is loaded for; value is the location sent with the request.
 */
enum class SearchTaskType {
    Notepad,
    SavedSearch,
    MyChrono,
    ;

    val value: String get() = name
}
