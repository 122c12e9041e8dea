/*
 * Defines screen identifiers that pair a gaName with an optional slash-separated path, plus a
 * fixed set of shared instances in the companion object. Callers pick a constant and read both
 * fields; nothing here sends or stores them. Because this is a data class, two instances are equal
 * when both gaName and path match, so a screen built elsewhere with the same values compares equal
 * to a constant. Paths form a hierarchy by prefix, and several screens add a suffix such as
 * "/emptystate" or a "#" fragment to a parent path.
 */
package com.branerix.mobile.model.domain

/**
 * path is nullable, so an instance may carry no path, although every constant below supplies one;
 * gaName is always required.
 */
data class TrackingScreen(
    val gaName: String,
    val path: String?
) {

    companion object {

        val ABOUT = TrackingScreen("About", "company/about")
        val MY_ACCOUNT_DATA = TrackingScreen("MyAccountData", "user/accountdata")
        @JvmField val DELETE_ACCOUNT = TrackingScreen("DeleteAccount", "user/deleteaccount")
        /**
         * The path joins DELETE_ACCOUNT's base "user/deleteaccount" with a hyphenated "-delete"
         * suffix rather than adding a new segment.
         */
        @JvmField val ACCOUNT_DELETION_CONFIRMATION =
            TrackingScreen("AccountDeletionConfirmation", "user/deleteaccount-delete")
        val CHANGE_BILLING_ADDRESS =
            TrackingScreen("ChangeBillingAddress", "user/changebillingaddress")
        val BUYERPROTECTION_MODAL = TrackingScreen("BuyerprotectionModal", "info/buyerprotectionmodal")
        val CATEGORY = TrackingScreen("Category", "home/category")
        val TRUSTED_CHECKOUT = TrackingScreen(
            "TrustedCheckout", "user/checkoutlist-viewCurrentCheckouts"
        )
        val PRICE_INDEX = TrackingScreen("PriceIndex", "info/priceindex")
        val CONSENT_LAYER = TrackingScreen("ConsentLayer", "cookie/consentlayer")
        /**
         * The fragment after "#" marks a section of the SETTINGS screen: this constant,
         * SETTINGS_EMAILS and LOCATION_SETTINGS all share the base "user/settings".
         */
        val CUSTOMER_PROFILE_SETTINGS =
            TrackingScreen("CustomerProfileSettings", "user/settings#customerprofile")
        val DEALER_CONTACT = TrackingScreen("DealerContact", "layers/contactdealerlayer")
        val DEALER_DETAILS = TrackingScreen("DealerDetails", "dealer/details")
        val DEALER_IMPRINT = TrackingScreen("DealerImprint", "dealer/imprint")
        val DEALER_MEDIATION = TrackingScreen("DealerMediation", "dealer/mediation")
        val DEALER_INDEX = TrackingScreen("DealerIndex", "dealer/index/form")
        val DEALER_REVIEWS = TrackingScreen("DealerReviews", "dealer/reviews")
        val CHANGE_DELIVERY_ADDRESS =
            TrackingScreen("ChangeDeliveryAddress", "user/changedeliveryaddress")
        val CHANGE_EMAIL = TrackingScreen("ChangeEmail", "user/changeemail")
        val SETTINGS_EMAILS = TrackingScreen("SettingsEmails", "user/settings#emails")
        val FAVORITES_LOGIN = TrackingScreen("FavoritesLogin", "user/favorites/login")
        val FEED = TrackingScreen("Feed", "home/feed")
        val FEED_SETTINGS = TrackingScreen("FeedSettings", "home/feed/settings")
        val LOCATION_SETTINGS = TrackingScreen("LocationSettings", "user/settings#location")
        val LOGIN = TrackingScreen("Login", "user/login")
        val COMMUNICATION = TrackingScreen("Communication", "user/message")
        val ALL_COMMUNICATIONS = TrackingScreen("AllCommunications", "user/messenger")
        val MODEL_RESULTS_VARIANT =
            TrackingScreen("ModelResultsVariant", "search/model/variant/result")
        /**
         * MODELS extends the path of TOP_MANUFACTURERS by one segment, and TOP_MODELS is a sibling
         * under "home/category".
         */
        val MODELS =
            TrackingScreen(
                "Models",
                "home/category/topmanufacturers/models"
            )
        val MY_CHRONO24 = TrackingScreen("MyChrono24", "user/index")
        val SAVED_WATCHES = TrackingScreen("SavedWatches", "user/notepad/notepad")
        /**
         * This empty state replaces the last segment of SAVED_WATCHES ("user/notepad/notepad"
         * becomes "user/notepad/emptystate"), whereas CURRENT_ADS_EMPTY_STATE and
         * SAVED_SEARCHES_EMPTY_STATE append "/emptystate" to the full parent path.
         */
        val SAVED_WATCHES_EMPTY_STATE =
            TrackingScreen("SavedWatchesEmptyState", "user/notepad/emptystate")
        val NOTIFICATIONS = TrackingScreen("Notifications", "user/notifications")
        val CHANGE_PASSWORD = TrackingScreen("ChangePassword", "user/changepassword")
        val PASSWORD_FORGOTTEN = TrackingScreen("PasswordForgotten", "auth/forgotpassword")
        val PASSWORD_FORGOTTEN_SUCCESS =
            TrackingScreen("PasswordForgottenSucces", "auth/forgotpassword-success")
        val SET_PASSWORD = TrackingScreen("SetPassword", "user/setpassword")
        /**
         * The gaName and path of the two layer screens follow neither the constant names nor the
         * "area/screen" pattern: each path is a single hyphenated segment with no slash.
         */
        @JvmField val BUYING_AGENT_LAYER = TrackingScreen("JalnoRaLayer", "jalnora-layer")
        @JvmField val BUYING_AGENT_TY_LAYER = TrackingScreen("JalnoRaTYLayer", "jalnora-ty-layer")
        val MY_PERSONAL_DATA = TrackingScreen("MyPersonalData", "user/personaldata")
        val CHANGE_PERSONAL_DATA = TrackingScreen("ChangePersonalData", "user/changepersonaldata")
        val VIEW_PIN = TrackingScreen("ViewPin", "user/viewexpiringaccountauthenticationcode")
        val CURRENT_ADS = TrackingScreen("CurrentAds", "user/watches")
        @JvmField val CURRENT_ADS_EMPTY_STATE = TrackingScreen("CurrentAdsEmptyState", "user/watches/emptystate")
        val CURRENT_CHECKOUTS =
            TrackingScreen("CurrentCheckouts", "user/checkout/privatesellerlist-viewCurrentCheckouts")
        /**
         * Appends "/emptystate" after the hyphenated "-viewCurrentCheckouts" suffix, so the result
         * keeps the whole CURRENT_CHECKOUTS path as its prefix.
         */
        val CURRENT_CHECKOUTS_EMPTY_STATE =
            TrackingScreen("CurrentCheckoutsEmptyState", "user/checkout/privatesellerlist-viewCurrentCheckouts/emptystate")
        val PS_SEARCH = TrackingScreen("PSSearch", "norbenia/search")
        val PS_DETAILS = TrackingScreen("PSDetails", "norbenia/details")
        val PS_OVERVIEW = TrackingScreen("PSOverview", "norbenia/overview")
        val REGISTER = TrackingScreen("Register", "user/register")
        val CREATE_SEARCH_TASK = TrackingScreen("CreateSearchTask", "user/createsearchtask")
        val EDIT_SEARCH_TASK = TrackingScreen("EditSearchTask", "user/editsearchtask")
        val SAVED_SEARCHES = TrackingScreen("SavedSearches", "user/searchtasks")
        val SAVED_SEARCHES_EMPTY_STATE = TrackingScreen("SavedSearchesEmptyState", "user/searchtasks/emptystate")
        val SEARCH_TASK_OPTIN = TrackingScreen("SearchTaskOptin", "user/createsearchtask/optin")
        /**
         * Its path is FILTER_GROUP's base plus "/result", so the whole filter screen sits one
         * level below the group base.
         */
        val SEARCH_FILTERS = TrackingScreen("SearchFilters", "search/filter/result")
        /** One filter group; its path is the base that a group's own id is joined to with "#". */
        val FILTER_GROUP = TrackingScreen("SearchFilterGroup", "search/filter")
        val PRE_SEARCH =
            TrackingScreen(
                "PreSearch",
                "search/presearch"
            )
        val WATCH_RESULTS = TrackingScreen("WatchResults", "search/result")
        val WATCH_RESULTS_EMPTY_STATE = TrackingScreen("WatchResultsEmptyState", "search/result/emptystate")
        val SETTINGS = TrackingScreen("Settings", "user/settings")
        val TOP_MANUFACTURERS = TrackingScreen("TopManufacturers", "home/category/topmanufacturers")
        val TOP_MODELS = TrackingScreen("TopModels", "home/category/topmodels")
        /**
         * Both fields hold the literal "undefined", so this value has a non-null path, unlike an
         * instance built with a null path.
         */
        val UNDEFINED = TrackingScreen("undefined", "undefined")
        val VIDEOS = TrackingScreen("Videos", "home/videos")
        /**
         * Every WC_ constant puts its path under "user/normevio/"; the "WC" prefix of the gaName
         * is not part of the path.
         */
        val WC_MORE_DATA = TrackingScreen("WCMoreData", "user/normevio/moredata")
        val WC_ENTER_IMPORTANT_DATA =
            TrackingScreen("WCEnterImportantData", "user/normevio/enterimportantdata")
        val WC_OVERVIEW = TrackingScreen("WCOverview", "user/normevio/overview")
        val WC_ADD_INFORMATION =
            TrackingScreen("WCAddInformation", "user/normevio/addinformation")
        val WC_ADD_DETAIL = TrackingScreen("WCAddDetail", "user/normevio/adddetail")
        val WC_WE_GOT_ENTRY = TrackingScreen("WCWeGotEntry", "user/normevio/wegotentry")
        val WC_ADD_SEARCH = TrackingScreen("WCAddSearch", "user/normevio/addsearch")
        val WC_EDIT_WATCH = TrackingScreen("WCEditWatch", "user/normevio/editwatch")
        /**
         * The gaName of the two item-detail screens does not repeat the constant name. Owned and
         * followed details differ only in the "my-watches" or "followed-watches" segment, and each
         * of those prefixes is also the path of WC_MY_WATCHES or WC_FOLLOWED_WATCHES.
         */
        val WC_WATCH_DETAILS_OWNED =
            TrackingScreen("WCObdaLiaOwned", "user/normevio/my-watches/itemdetail")
        val WC_WATCH_DETAILS_FOLLOWED =
            TrackingScreen("WCObdaLiaFollowed", "user/normevio/followed-watches/itemdetail")
        val WC_FOLLOWED_WATCHES =
            TrackingScreen("WCFollowedWatches", "user/normevio/followed-watches")

        val WC_ADD = TrackingScreen("WCAdd", "user/normevio/addbyproduct")
        val WC_DRAFT_ACQUISITION = TrackingScreen("WCDraftAcquisition", "user/normevio/draftacquisition")
        val WC_DRAFT_DESCRIPTION = TrackingScreen("WCDraftDescription", "user/normevio/draftdescription")
        val WC_DRAFT_IMAGES = TrackingScreen("WCDraftImages", "user/normevio/draftimages")
        val WC_DRAFT_MISC = TrackingScreen("WCDraftMisc", "user/normevio/draftmisc")
        val WC_DRAFT_NOTES = TrackingScreen("WCDraftNotes", "user/normevio/draftnotes")
        val WC_DRAFT_PROPERTIES = TrackingScreen("WCDraftProperties", "user/normevio/draftproperties")
        val WC_EDIT = TrackingScreen("WCEdit", "user/normevio/edititem")
        val WC_SHARE = TrackingScreen("WCShare", "user/normevio/share-layer")
        val WC_SUGGESTION = TrackingScreen("WCSuggestion", "user/normevio/suggestion")
        val WC_LOGIN = TrackingScreen("WCLogin", "user/normevio/login")
        val WC_EMPTY_STATE = TrackingScreen("WCEmptyState", "user/normevio/emptystate")
        val WC_MY_WATCHES = TrackingScreen("WCMyWatches", "user/normevio/my-watches")
        val WC_MY_WATCHES_DETAILS =
            TrackingScreen("WCMyWatchesDetails", "user/normevio/my-watches/details")
        val WC_MY_WATCHES_DETAILS_EMPTY_STATE = TrackingScreen(
            "WCMyWatchesDetailsEmptyState", "user/normevio/my-watches/details/emptystate"
        )
        val WC_MY_WATCHES_DETAILS_NO_DATA = TrackingScreen(
            "WCMyWatchesDetailsNoData", "user/normevio/my-watches/details/nodata"
        )
        /**
         * DETAIL_PAGE is the parent path; attributes, description and security each add one
         * segment after "search/detail/details".
         */
        val DETAIL_PAGE = TrackingScreen("DetailPage", "search/detail/details")
        val WATCH_ATTRIBUTES = TrackingScreen("WatchAttributes", "search/detail/details/attributes")
        val WATCH_DESCRIPTION = TrackingScreen(
            "WatchDescription", "search/detail/details/description"
        )
        val WATCH_SECURITY = TrackingScreen(
            "WatchSecurity", "search/detail/details/security"
        )
        /**
         * The gaName "LorsaNex" matches the last path segment, not the constant name.
         */
        val WATCH_SCANNER = TrackingScreen("LorsaNex", "home/lorsanex")
        /**
         * The scan function and scan result paths sit at the top level, not under
         * "home/lorsanex" like WATCH_SCANNER.
         */
        val WATCH_SCAN_FUNCTION = TrackingScreen("WatchScanFunction", "watch-scan-function")
        /**
         * The scan result screens share the prefix "watch-scan-result/", with one constant per
         * outcome: feedback, alternative, and green, red and yellow.
         */
        val WATCH_SCAN_RESULT_FEEDBACK = TrackingScreen("WatchScanResultFeedback", "watch-scan-result/feedback")
        val WATCH_SCAN_RESULT_ALTERNATIVE = TrackingScreen("WatchScanResultAlternative", "watch-scan-result/alternative")
        val WATCH_SCAN_RESULT_GREEN = TrackingScreen("WatchScanResultGreen", "watch-scan-result/green")
        val WATCH_SCAN_RESULT_RED = TrackingScreen("WatchScanResultRed", "watch-scan-result/red")
        val WATCH_SCAN_RESULT_YELLOW = TrackingScreen("WatchScanResultYellow", "watch-scan-result/yellow")
    }
}
