/*
 * Forwards the app's tracking data to Firebase Analytics: a user id, events flattened into
 * parameter bundles, consent choices and user properties. Each DataCallback entry point fetches
 * the analytics instance through the companion helper and keeps no state of its own between calls.
 * onItem builds one Bundle in a fixed order and logs it once at the end. Because a later put
 * replaces an earlier value under the same key, that order decides which value wins.
 */
package analytics

import android.os.Bundle
import app.analytics.KoinComponentBase
import app.callbacks3.DataCallback
import app.model.shared.ConsentTypeDto
import com.branerix.mobile.model.domain.CampaignSource
import com.branerix.mobile.model.domain.ConsentParty
import com.branerix.mobile.model.domain.TrackingEventModel
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingUserPropertyName
import com.branerix.mobile.model.util.SearchParametersProjectionException
import com.branerix.mobile.model.util.convertToType
import com.branerix.mobile.model.util.hasConsent
import com.branerix.mobile.model.util.normalizeMap
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.analytics
import extensions.toBundle
import logging.logNonfatal
import kotlin.math.floor

class GoogleAnalyticsTracker(kind: Int) : KoinComponentBase(kind), DataCallback {

    /**
     * The getter looks up the instance each time it is read instead of keeping it in a field.
     */
    val analytics: FirebaseAnalytics
        get() = getAnalytics()
    
    override fun onText(id: String?) {
        // The id goes to Firebase exactly as received, including null.
        getAnalytics().setUserId(id)
    }
    
    override fun onItem(event: TrackingEventModel) {
        val firebaseAnalytics = getAnalytics()
        
        // The event name comes from the model's gaValue, so the name Firebase logs depends
        // entirely on that mapping.
        val eventName = event.name.gaValue
        val bundle = Bundle()
        
        // Basic event parameters
        event.context?.let { bundle.putString("event_context", it.gaValue) }
        event.funnelStep?.let { bundle.putString("funnel_step", it.gaValue) }
        event.method?.let { bundle.putString("method", it.gaValue) }
        
        // Screen information
        val screenPath = event.screen.path
        val pathOverride = event.pathOverride
        // pathOverride takes precedence over the screen path. If both are null, no page_grouping
        // key is written at all.
        if (pathOverride != null) {
            bundle.putString("page_grouping", pathOverride)
        } else if (screenPath != null) {
            bundle.putString("page_grouping", screenPath)
        }
        
        event.previousScreen.path?.let { bundle.putString("previous_page_path", it) }
        
        // Screen view specific data
        if (event.name == TrackingEventName.screenView) {
            // Only screen-view events carry screen_name. Other events that have a screen still get
            // just its path, under page_grouping.
            bundle.putString("screen_name", event.screen.gaName)
        }
        
        // Event type
        event.type?.let { bundle.putString("event_type", it.gaValue) }
        
        // Payload data
        val payload = event.payload
        payload.abTests?.let { bundle.putString("test", it) }
        payload.abTestsIk?.let { bundle.putString("testIk", it) }
        // Generic writes fixed literals, Ik writes ik-prefixed keys, and Utm writes plain keys.
        // Utm and Generic share the campaign, medium and source keys, but only one variant applies
        // per event.
        payload.campaign?.let { campaign ->
            when (campaign) {
                is CampaignSource.Generic -> {
                    bundle.putString("campaign", "Generic")
                    bundle.putString("medium", "UniversalLinking")
                    bundle.putString("source", "App")
                }
                is CampaignSource.Ik -> {
                    campaign.campaign?.let { bundle.putString("ikcampaign", it) }
                    campaign.content?.let { bundle.putString("ikcontent", it) }
                    campaign.medium?.let { bundle.putString("ikmedium", it) }
                    campaign.source?.let { bundle.putString("iksource", it) }
                    campaign.term?.let { bundle.putString("ikterm", it) }
                }
                is CampaignSource.Utm -> {
                    campaign.campaign?.let { bundle.putString("campaign", it) }
                    campaign.content?.let { bundle.putString("content", it) }
                    campaign.medium?.let { bundle.putString("medium", it) }
                    campaign.source?.let { bundle.putString("source", it) }
                    campaign.term?.let { bundle.putString("term", it) }
                }
            }
        }
        
        // The referrer, language and login status are written unconditionally, unlike the
        // null-guarded fields around them.
        bundle.putString("current_referrer", payload.referrer.gaValue)
        payload.gclId?.let { bundle.putString("cp1", it) }
        payload.userCity?.let { bundle.putString("user_city", it) }
        payload.userCountry?.let { bundle.putString("user_country", it) }
        payload.userRegion?.let { bundle.putString("user_region", it) }
        bundle.putString("languageSettings", payload.language)
        bundle.putString("login_status", payload.loginStatus.gaValue)
        
        // Add all raw GA data
        val normalizedMap = payload.rawGaData.normalizeMap()
        val extras = normalizedMap.toBundle()
        // Raw GA data is merged after the fields above, so a raw key such as "method" replaces the
        // typed value. The puts that follow can in turn replace raw keys.
        bundle.putAll(extras)
        
        // The search term is lowercased before it is sent.
        payload.searchTerm?.let { bundle.putString("search_term", it.lowercase()) }
        
        // Search parameters and sorting
        val searchParams = payload.searchParameters
        var sortOrder: Int? = null
        if (searchParams != null) {
            val sortOrderValue = searchParams["sortorder"]
            if (sortOrderValue != null) {
                // sortorder may arrive as a list or as a single value. For a list, only the first
                // element is converted. If convertToType returns null, the raw value is kept when
                // it is already an Int.
                sortOrder = if (sortOrderValue is List<*>) {
                    sortOrderValue.firstOrNull()?.let { (convertToType(Int::class, it) ?: it) as? Int }
                } else {
                    (convertToType(Int::class, sortOrderValue) ?: sortOrderValue) as? Int
                }
                
                // A list without a first entry is not reported
                if (sortOrder == null && (sortOrderValue !is List<*> || sortOrderValue.firstOrNull() != null)) {
                    // A failed conversion is logged as non-fatal, but an empty list or a list
                    // whose first element is null is skipped silently. In every failure case the
                    // event is still sent, just without sort_by.
                    logNonfatal(SearchParametersProjectionException(
                        expectedType = "Integer",
                        actualType = sortOrderValue.javaClass.simpleName,
                        value = sortOrderValue
                    ))
                }
            }
        }
        
        // Handle sorting based on sort order
        val sortBy = when (sortOrder) {
            // Only codes 0, 1, 5 and 11 produce sort_by. For example, sortorder 11 becomes
            // "price", while 3 or null leaves the key out.
            5 -> "newest"
            1, 11 -> "price"
            0 -> "relevance"
            else -> null
        }
        
        if (sortBy != null) {
            bundle.putString("sort_by", sortBy)
        }
        
        // Search response analytics
        payload.searchResponse?.analytics?.let { analytics ->
            analytics.manufacturer?.let { bundle.putString("manufacturer", it) }
            // The watch block below writes the same manufacturer, model, subModel and product
            // keys, so its values replace these when both are present.
            analytics.model?.let { bundle.putString("model", it) }
            analytics.product?.let { bundle.putString("product", it) }
            analytics.selectedFilters?.let { bundle.putString("filterCombinations", it) }
            analytics.subModel?.let { bundle.putString("subModel", it) }
        }
        
        payload.testBadge?.let { bundle.putString("test_badge", it) }
        payload.transactionId?.let { bundle.putString("transaction_id", it) }
        
        // Watch details
        payload.obdaLia?.let { watch ->
            bundle.putLong("adid", watch.adid)
            // adid is always sent as a long. A missing productType is reported as the literal
            // "undefined" rather than being omitted.
            bundle.putString("productType", watch.productType ?: "undefined")
            
            // Only the price value string is sent; other fields of the price object are ignored.
            watch.price?.value?.let { bundle.putString("watchPrice", it) }
            watch.certificationStatus?.let { bundle.putString("certification_status", it) }
            watch.manufacturer?.name?.let { bundle.putString("manufacturer", it) }
            watch.model?.model?.let { bundle.putString("model", it) }
            watch.model?.subModel?.let { bundle.putString("subModel", it) }
            watch.product?.let { bundle.putString("product", it) }
            
            watch.listingRef?.let { listing ->
                listing.dealer?.merchant?.country?.let { bundle.putString("merchantCountry", it) }
                // The merchant fields are written only when the whole listing, dealer and merchant
                // chain is non-null.
                listing.dealer?.merchant?.login?.let { bundle.putString("merchantLogin", it) }
            }
        }
        
        // Watch scanner confidence
        payload.lorsaNexConfidence?.let { confidence ->
            val winning = floor(confidence.toDouble() * 100).toInt()
            // The confidence is scaled to a percentage and floored. For example, 0.456 gives 45.6,
            // which floors to 45 and lands in "41-50", and 1.0 gives 100 and lands in "91-100". A
            // negative value or one of 1.01 or above falls through to null and no parameter is
            // sent.
            val range = when {
                winning in 0..10 -> "0-10"
                winning in 11..20 -> "11-20"
                winning in 21..30 -> "21-30"
                winning in 31..40 -> "31-40"
                winning in 41..50 -> "41-50"
                winning in 51..60 -> "51-60"
                winning in 61..70 -> "61-70"
                winning in 71..80 -> "71-80"
                winning in 81..90 -> "81-90"
                winning in 91..100 -> "91-100"
                else -> null
            }
            range?.let { bundle.putString("watch_scanner_probability", it) }
        }
        
        // websiteType is the last key written, so a raw GA entry with the same key never survives.
        bundle.putString("websiteType", payload.websiteType.gaValue)
        // Log the event
        firebaseAnalytics.logEvent(eventName, bundle)
        
    }
    
    override fun onItems(items: List<*>) {
        // The list is cast unchecked to consent DTOs and is not validated.
        val consentTypes = items as List<ConsentTypeDto>
        // Analytics storage depends only on the GoogleAnalytics party.
        val analyticsStorageAllowed = consentTypes.hasConsent(ConsentParty.GoogleAnalytics)
        // All three ad parties must be consented to. If any one is missing, ad storage, ad user
        // data and ad personalization are all denied together.
        val hasAdAllowed = consentTypes.hasConsent(ConsentParty.GoogleAdManager) &&
                consentTypes.hasConsent(ConsentParty.GoogleAds) &&
                consentTypes.hasConsent(ConsentParty.DoubleClick)
        
        // Collection is turned on or off before the consent map is sent. Both calls follow the
        // same analytics decision.
        getAnalytics().setAnalyticsCollectionEnabled(analyticsStorageAllowed)
        
        val firebaseConsent : MutableMap<ConsentType,ConsentStatus> = mutableMapOf()
        
        val defaultScreen = ConsentStatus.DENIED
        val allowedScreen = ConsentStatus.GRANTED
        // Each of the four consent types maps to GRANTED or DENIED from one of the two booleans
        // above. Only analytics storage can differ from the three ad types.
        val analyticsS = if (analyticsStorageAllowed) allowedScreen else defaultScreen
        val adsStorage = if (hasAdAllowed)  allowedScreen else defaultScreen
        val ad_user_data = if (hasAdAllowed)  allowedScreen else defaultScreen
        val ad_personalization = if (hasAdAllowed)  allowedScreen else defaultScreen
        firebaseConsent[ConsentType.AD_STORAGE] = adsStorage
        firebaseConsent[ConsentType.ANALYTICS_STORAGE] =analyticsS
        firebaseConsent[ConsentType.AD_USER_DATA]=ad_user_data
        firebaseConsent[ConsentType.AD_PERSONALIZATION]=ad_personalization
        
        
        val firebaseAnalytics = getAnalytics()

        // Each consent is sent as "granted" or "denied"
        firebaseAnalytics.setConsent(firebaseConsent)
    }
    
    override fun onMap(map: Map<*, *>) {
        // The map is cast unchecked. If a key is not a TrackingUserPropertyName, reading its
        // gaValue throws a ClassCastException, and any entries later in the iteration are never
        // set.
        val properties = map as Map<TrackingUserPropertyName, String>
        properties.forEach { (name, value) ->
            getAnalytics().setUserProperty(name.gaValue, value)
        }
    }
    
    companion object {
        /**
         * Returns the shared Firebase Analytics instance, which every method reaches through this
         * helper.
         */
        private fun getAnalytics(): FirebaseAnalytics = Firebase.analytics
    }
}
