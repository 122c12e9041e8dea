/*
 * Holds a tracking event's name string together with shared named constants. Because it is a data
 * class, two names are equal exactly when their gaValue strings match.
 */
package com.branerix.mobile.model.domain

/**
 * This type is separate from TrackingContext: addToCollection here and
 * TrackingContext.addToCollection hold the same string, yet they are different types and are never
 * equal.
 */
data class TrackingEventName(val gaValue: String) {
    companion object {
        val addToCollection = TrackingEventName("add_to_collection")
        val interactAccordion = TrackingEventName("interact_accordion")
        /**
         * Upper-case constant names such as this one are mixed in with camelCase ones, but every
         * string sent here is lower snake_case either way.
         */
        val CAPTURE_IMAGE = TrackingEventName("capture_image")
        val SHOW_DETAILS = TrackingEventName("show_details")
        /**
         * The interact_ names share one prefix followed by the kind of control, ranging from
         * accordion to tooltip.
         */
        val interactButton = TrackingEventName("interact_button")
        val interactCarousel = TrackingEventName("interact_carousel")
        val interactCta = TrackingEventName("interact_cta")
        val interactFilter = TrackingEventName("interact_filter")
        val interactHint = TrackingEventName("interact_hint")
        val interactNavigation = TrackingEventName("interact_navigation")
        val interactQuickFilter = TrackingEventName("interact_quick_filter")
        val interactSelectedFilter = TrackingEventName("interact_selected_filter")
        val interactSlider = TrackingEventName("interact_slider")
        val interactTab = TrackingEventName("interact_tab")
        val interactTextlink = TrackingEventName("interact_textlink")
        val interactTile = TrackingEventName("interact_tile")
        val interactToggle = TrackingEventName("interact_toggle")
        val interactTooltip = TrackingEventName("interact_tooltip")
        val sort = TrackingEventName("sort")
        val search = TrackingEventName("search")
        val screenView = TrackingEventName("screen_view")
        val login = TrackingEventName("login")
        val signUp = TrackingEventName("sign_up")
        val saveSearch = TrackingEventName("save_search")
        val share = TrackingEventName("share")
        val showHint = TrackingEventName("show_hint")

        val campaignDetails = TrackingEventName("campaign_details")
        val SEARCH_FEEDBACK_SUBMITTED = TrackingEventName("search_feedback_submitted")
    }
}
