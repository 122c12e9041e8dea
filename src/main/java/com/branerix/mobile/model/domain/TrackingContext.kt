/*
 * Wraps the single string sent as an event's context value and supplies named shared constants for
 * it. Equality, hashing and copy come from the data class, so two contexts are equal exactly when
 * their gaValue strings match, case included. Some values carry a "{0}" placeholder, and
 * fillPlaceholder returns a copy with the first one replaced. For example, caseDiameter with "42"
 * finds "{0}" at index 13 of "casediameter_{0}" and replaces indices 13 to 16, giving
 * "casediameter_42". A value with no placeholder comes back as an equal copy, and any later
 * placeholders are left as they are.
 */
package com.branerix.mobile.model.domain

/**
 * gaValue is stored as given, and nothing checks it for emptiness or format. The constructor is
 * public, so callers can build contexts beyond the constants below.
 */
data class TrackingContext(val gaValue: String) {
    /**
     * Each constant is created once when the companion is initialized and is shared by every use.
     * Since gaValue is a val, no caller can change a shared constant.
     */
    companion object {
        /**
         * Capitalised forms such as this one sit next to snake_case values, so any consumer that
         * matches on the string must use the exact spelling shown.
         */
        val detailPage = TrackingContext("DetailPage")
        val mySavedSearches = TrackingContext("my_saved_searches")
        val normeVio = TrackingContext("NormeVio")
        val normeVioEmptyState = TrackingContext("NormeVioEmptyState")
        val lorsaNex = TrackingContext("LorsaNex")

        val addAsCustomWatch = TrackingContext("add_as_custom_watch")
        val addToCollection = TrackingContext("add_to_collection")
        val addWatch = TrackingContext("add_watch")
        val addWatchManually = TrackingContext("add_watch_manually")
        val adjustPrecision = TrackingContext("adjust_precision")
        val adoptData = TrackingContext("adopt_data")
        val allReviews = TrackingContext("all_reviews")
        val aToZ = TrackingContext("a_to_z")
        val auction = TrackingContext("auction")
        val backToPsFunnel = TrackingContext("back_to_ps_funnel")
        val backToNormeVio = TrackingContext("back_to_normevio")
        val basedata = TrackingContext("basedata")
        val bracelets = TrackingContext("bracelets")
        val brand = TrackingContext("brand")
        val buyingDate = TrackingContext("buying_date")
        /**
         * Holds a "{0}" placeholder that fillPlaceholder replaces. If the constant is used as is,
         * the braces remain in the sent string.
         */
        val caseDiameter = TrackingContext("casediameter_{0}")
        /**
         * Follows the same placeholder rule as caseDiameter, so filling it with "steel" gives
         * "casematerials_steel".
         */
        val caseMaterials = TrackingContext("casematerials_{0}")
        val certifiedFilter = TrackingContext("certified_filter")
        val checkoutDetails = TrackingContext("checkout_details")
        val checkoutStatusBox = TrackingContext("checkout_status_box")
        val chronoFactsCarousel = TrackingContext("chrono_facts_carousel")
        val closeFilters = TrackingContext("close_filters")
        val contactNow = TrackingContext("contact_now")
        val contact = TrackingContext("contact")
        /**
         * Named continueAction because continue is a Kotlin keyword, while the string itself is
         * plain "continue".
         */
        val continueAction = TrackingContext("continue")
        val dateAdded = TrackingContext("date_added")
        val dealerReviews = TrackingContext("dealer_reviews")
        val dealerTopOffers = TrackingContext("dealer_top_offers")
        val dealerWatches = TrackingContext("dealer_watches")
        val delete = TrackingContext("delete")
        val detailImage = TrackingContext("detail_image")
        val details = TrackingContext("details")
        val deselectAll = TrackingContext("deselect_all")
        /**
         * Placeholder value: filling it with "black" yields "dialcolor_black".
         */
        val dialColor = TrackingContext("dialcolor_{0}")
        val diameter = TrackingContext("diameter")
        val edit = TrackingContext("edit")
        val enterDetailsManually = TrackingContext("enter_details_manually")
        val estimatedWorth = TrackingContext("estimated_worth")
        val filterButton = TrackingContext("filter_button")
        val findOffers = TrackingContext("find_offers")
        val fullView = TrackingContext("full_view")
        val giveFeedback = TrackingContext("give_feedback")
        val gridView = TrackingContext("grid_view")
        val lastViewedWatches = TrackingContext("last_viewed_watches")
        val listView = TrackingContext("list_view")
        val loginNow = TrackingContext("login_now")
        /**
         * The four opt-in constants combine mail and push states into one string joined by " | ",
         * covering every pairing of set and not set.
         */
        val mailOptInSetPushNotificationOptInSet = TrackingContext("mail_opt_in_set | push_notification_opt_in_set")
        val mailOptInSetPushNotificationOptInNotSet = TrackingContext("mail_opt_in_set | push_notification_opt_in_not_set")
        val mailOptInNotSetPushNotificationOptInSet = TrackingContext("mail_opt_in_not_set | push_notification_opt_in_set")
        val mailOptInNotSetPushNotificationOptInNotSet = TrackingContext("mail_opt_in_not_set | push_notification_opt_in_not_set")
        val makeOffer = TrackingContext("make_offer")
        val model = TrackingContext("model")
        val moreDealerInfo = TrackingContext("more_dealer_info")
        val myChrono = TrackingContext("mychrono")
        /**
         * The string is just "no", which pairs with yes at the end of this list.
         */
        val noAnswer = TrackingContext("no")
        val notEnoughData = TrackingContext("not_enough_data")
        val notificationBell = TrackingContext("notification_bell")
        val notTheRightWatch = TrackingContext("not_the_right_watch")
        val openMenu = TrackingContext("open_menu")
        val parts = TrackingContext("parts")
        val popularManufacturers = TrackingContext("popular_manufacturers")
        val popularModels = TrackingContext("popular_models")
        val popularSearches = TrackingContext("popular_searches")
        val priceSlider = TrackingContext("price_slider")
        val profitLoss = TrackingContext("profit_loss")
        val profit = TrackingContext("profit")
        val purchase = TrackingContext("purchase")
        val recentSearches = TrackingContext("recent_searches")
        val recommendedWatches = TrackingContext("recommended_watches")
        val refid = TrackingContext("refid")
        val resultQuality = TrackingContext("result_quality")
        val saveChanges = TrackingContext("save_changes")
        val saveInformation = TrackingContext("save_information")
        val scanAgain = TrackingContext("scan_again")
        val securityPromisesCarousel = TrackingContext("security_promises_carousel")
        val sellWatch = TrackingContext("sell_watch")
        val showMoreData = TrackingContext("show_more_data")
        val showMoreResults = TrackingContext("show_more_results")
        val showRegularList = TrackingContext("show_regular_list")
        val shareWatch = TrackingContext("share_watch")
        val similarWatches = TrackingContext("similar_watches")
        val skip = TrackingContext("skip")
        val startNow = TrackingContext("start_now")
        val submitButton = TrackingContext("submit_button")
        val tabBar = TrackingContext("tab_bar")
        val takePhoto = TrackingContext("take_photo")
        val useSearch = TrackingContext("use_search")
        /**
         * The property name and its string differ: useLorsaNex sends "use_watch_scanner".
         */
        val useLorsaNex = TrackingContext("use_watch_scanner")
        val viewAds = TrackingContext("view_ads")
        val viewInCollection = TrackingContext("view_in_collection")
        val watches = TrackingContext("watches")
        val watchIsHot = TrackingContext("watch_is_hot")
        val watchScanAlternative = TrackingContext("watch_scan_alternative")
        val yes = TrackingContext("yes")

        /**
         * Lowercase values that differ only in case or wording from detailPage and normeVio
         * above. They never compare equal to those constants.
         */
        val detailpage = TrackingContext("detailpage")
        /**
         * Property names in this group match their strings exactly, unlike the camelCase names
         * used elsewhere.
         */
        val watch_col = TrackingContext("watch_col")
        val filter = TrackingContext("filter")
        val purchase_options = TrackingContext("purchase_options")

        // Sort order values
        val newest = TrackingContext("newest")
        /**
         * Sort values share a type with screen and action contexts, so nothing in the type
         * separates a sort order from any other context.
         */
        val priceAsc = TrackingContext("price_asc")
        val priceDesc = TrackingContext("price_desc")
        val relevance = TrackingContext("relevance")
    }

    // Replaces the first "{0}" placeholder in gaValue with the given value
    fun fillPlaceholder(value: String) =
        gaValue.indexOf("{0}")
            .let { if(it >= 0) this.copy(gaValue = gaValue.replaceRange(it, it+3, value)) else this.copy() }
}
