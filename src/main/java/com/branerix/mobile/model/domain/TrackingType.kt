/*
 * Wraps analytics event strings as named constants and can join two of them into one
 * pipe-separated value.
 */
package com.branerix.mobile.model.domain

/**
 * As a data class, two instances with the same gaValue are equal, so constants compare by their
 * string.
 */
data class TrackingType(val gaValue: String) {
    /**
     * Joins both values with a pipe, so click.combineWith(open) gives "click|open", and chaining
     * combineWith(success) then gives "click|open|success".
     */
    fun combineWith(other: TrackingType) = TrackingType("$gaValue|${other.gaValue}")

    /**
     * These are shared instances; each gaValue is the exact string sent, and it can differ from
     * the constant name, as myChrono sends "mychrono".
     */
    companion object {
        val add = TrackingType("add")
        val CHART_FILTER = TrackingType("chartfilter")
        val click = TrackingType("click")
        val customwatch = TrackingType("customwatch")
        val deselect = TrackingType("deselect")
        val dismiss = TrackingType("dismiss")
        val discover = TrackingType("discover")
        val drag = TrackingType("drag")
        val favorites = TrackingType("favorites")
        val filteropened = TrackingType("filteropened")
        val followed = TrackingType("followed")
        val information = TrackingType("information")
        val moresuggestions = TrackingType("moresuggestions")
        val myChrono = TrackingType("mychrono")
        val noresults = TrackingType("noresults")
        val open = TrackingType("open")
        val owned = TrackingType("owned")
        val saveChanges = TrackingType("savechanges")
        val select = TrackingType("select")
        val sell = TrackingType("sell")
        val settingsChanged = TrackingType("settings_changed")
        val settingsNotChanged = TrackingType("settings_not_changed")
        val socialApple = TrackingType("social_apple")
        val socialGoogle = TrackingType("social_google")
        val sortingoptions = TrackingType("sortingoptions")
        val standard = TrackingType("standard")
        val success = TrackingType("success")
        val swipe = TrackingType("swipe")
        val unselectall = TrackingType("unselectall")
        val unworn = TrackingType("unworn")
        // Sends "watch_collection", so match analytics data by that string rather than by the
        // constant name.
        val normeVio = TrackingType("watch_collection")
        val view = TrackingType("view")
        val worn = TrackingType("worn")
        val yousearchedfor = TrackingType("yousearchedfor")
    }
}
