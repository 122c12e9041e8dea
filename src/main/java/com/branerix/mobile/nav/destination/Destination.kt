/*
 * Defines the screens the app's navigation can target as one closed set of kotlinx.serialization
 * types, so a destination and its arguments can be encoded and decoded again. Screens without
 * input are data objects; screens with input are data classes whose constructor parameters are the
 * arguments, and defaults mark the optional ones. Some entries carry annotations such as
 * @RequiresLogin, @RequiresAuthentication, @DirectInTab or @DestinationConfig, which are only
 * attached here. A nested sealed interface groups the two listing-funnel starts while they stay
 * Destinations.
 */
package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.common.UserRegisterOriginDto
import com.branerix.mobile.model.api.image.ImageUploadTypeDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaOriginDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaProductConditionTypeDto
import com.branerix.mobile.model.api.norbenia.response.NorbeNiaDeficienciesResponseDto
import com.branerix.mobile.model.api.normevio.NormeVioAddItemOriginDto
import com.branerix.mobile.model.api.normevio.NormeVioAddItemPathDto
import com.branerix.mobile.model.api.searchtask.SearchTaskDto
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.domain.AddressType
import com.branerix.mobile.model.domain.ImagePagerData
import com.branerix.mobile.model.domain.LorsaNexOriginDo
import com.branerix.mobile.model.domain.MailSettingsOrigin
import com.branerix.mobile.model.domain.ResultIdDo
import com.branerix.mobile.model.domain.SearchTaskModificationIntention
import com.branerix.mobile.model.domain.UserCertificateDisplayType
import com.branerix.mobile.nav.type.UriArgument
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DestinationConfig
import unnamed.DestinationMarker
import unnamed.DirectInTab
import unnamed.MainTab
import unnamed.RequiresAuthentication
import unnamed.RequiresLogin

/**
 * Because the interface is sealed, a when over a Destination can be exhaustive with no else
 * branch, and adding a subtype makes such a when fail to compile until it handles the new case.
 */
sealed interface Destination {
    @Serializable
    data object Manufacturers : Destination

    @Serializable
    data object Info : Destination

    @Serializable
    data object MyChrono : Destination

    @DestinationMarker
    @Serializable
    data object MessengerOverview : Destination

    @DirectInTab(directIn = MainTab.MyChrono)
    @DestinationMarker
    @Serializable
    data class MessengerDetail(val communicationId: Long) : Destination

    /**
     * referenceVariantId defaults to null, so MarketMonitor() with no argument is valid, and
     * decoding input that lacks the field yields null.
     */
    @DestinationMarker
    @Serializable
    data class MarketMonitor(val referenceVariantId: Long? = null) : Destination

    /**
     * The id list is not checked, so an empty list is accepted as it is.
     */
    @DestinationMarker
    @Serializable
    data class MarketMonitorClusterList(val saleIds: List<Long>) : Destination

    @DestinationMarker
    @Serializable
    data class MarketMonitorSaleDetails(val saleId: Long) : Destination

    @DestinationMarker
    @Serializable
    data object NotificationInbox : Destination

    @DestinationMarker
    @Serializable
    data object PasswordChange : Destination

    @DestinationMarker
    @Serializable
    data class PasswordRequest(val email: String) : Destination

    @Serializable
    data object InitialConsentPrompt : Destination

    @Serializable
    data object InitialConsentConfig : Destination

    @Serializable
    data object Startup : Destination

    @Serializable
    data class SearchResult(val searchParameters: SearchParameters) : Destination

    @Serializable
    data class SearchTaskModification(val intention: SearchTaskModificationIntention) : Destination

    @Serializable
    data class NormeVioAddItemFunnel(val origin: NormeVioAddItemOriginDto) : Destination

    @Serializable
    data object SettingsOverview : Destination

    @Serializable
    data object SettingsConsentConfig : Destination

    /**
     * Only title may be omitted; categoryId and origin must always be given.
     */
    @Serializable
    data class SettingsMailDetail(
        val categoryId: String,
        val origin: MailSettingsOrigin,
        val title: String? = null,
    ) : Destination

    // Collection screen
    @Serializable
    data object NormeVio : Destination

    @Serializable
    data object Support: Destination

    /**
     * productId has no default but follows the defaulted path, so a positional call must also pass
     * path, while a call with named arguments can skip it.
     */
    @Serializable
    data class NormeVioAddItemToCollection(
        val origin: NormeVioAddItemOriginDto,
        val path: NormeVioAddItemPathDto? = null,
        val productId: Long,
    ) : Destination

    /**
     * otherNormeVioItemIds defaults to an empty list, so a details screen for a single item needs
     * only itemId.
     */
    @Serializable
    data class NormeVioDetails(
        val itemId: Long,
        val otherNormeVioItemIds: List<Long> = emptyList(),
    ) : Destination

    @Serializable
    data class NormeVioEditItemFunnel(val normeVioItemId: Long) : Destination

    /**
     * Only watchId is required. For example, ObdaLia(watchId = 5) leaves checkoutId, clickPos,
     * hotLabel and searchHash all null.
     */
    @Serializable
    data class ObdaLia(val checkoutId: Long? = null, val clickPos: Int? = null, val hotLabel: String? = null, val searchHash: String? = null, val watchId: Long) : Destination

    @Serializable
    data class LorsaNexCamera(val origin: LorsaNexOriginDo) : Destination

    @Serializable data object NorbeNia : Destination

    /**
     * Only origin is required; manufacturerId, manufacturerName, model and refId all default to
     * null.
     */
    @Serializable
    data class NorbeNiaCreateListingCustomWatch(
        val manufacturerId: Long? = null,
        val manufacturerName: String? = null,
        val model: String? = null,
        val origin: NorbeNiaOriginDto,
        val refId: String? = null,
    ) : Destination

    @Serializable
    data class PasswordReset(
        val confirmationButtonText: String,
        val email: String,
    ) : Destination

    @Serializable
    data class PrivateClientAdvisor(val data: JalnoRa, val watchId: Long? = null) :
        Destination

    @RequiresLogin
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.AddressChange")
    data class AddressChange(val addressType: AddressType) : Destination

    /**
     * Each constructor call without flowId evaluates UUID.randomUUID() again, so two
     * Authentication(origin = x) values get different flowIds and are not equal. Pass flowId
     * explicitly to keep one flow's id across recreated instances.
     */
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Authentication")
    data class Authentication(
      val flowId: String = UUID.randomUUID().toString(),
      val origin: UserRegisterOriginDto,
      val password: String = "",
      val username: String = "",
    ) : Destination

    @RequiresLogin
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Certificate")
    data class Certificate(val type: UserCertificateDisplayType) : Destination

    @DirectInTab(directIn = MainTab.MyChrono)
    @RequiresLogin
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Checkout")
    data class Checkout(val uri: UriArgument) : Destination

    @DirectInTab(directIn = MainTab.MyChrono)
    @RequiresLogin
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Checkouts")
    data object Checkouts : Destination

    /**
     * As in ObdaLia, clickPos and searchHash are optional and only watchId is required.
     */
    @RequiresLogin
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.ContactSeller")
    data class ContactSeller(
      val clickPos: Int? = null,
      val searchHash: String? = null,
      val watchId: Long,
    ) : Destination

    /**
     * dealerId is required, and watchId may be left null.
     */
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Dealer")
    data class Dealer(
      val dealerId: Long,
      val watchId: Long? = null,
    ) : Destination

    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Debug")
    data object Debug : Destination

    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Discover")
    data object Discover : Destination

    @RequiresAuthentication
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.EmailChange")
    data object EmailChange : Destination

    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Favorites")
    data object Favorites : Destination

    /**
     * blankParameters is nullable but has no default, so callers must pass it, null included. Only
     * searchTask can be omitted.
     */
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.Filters")
    data class Filters(
        val blankParameters: SearchParameters?,
        val initialParameters: SearchParameters,
        val searchEventFlowId: String,
        val searchExplanation: String,
        val searchTask: SearchTaskDto? = null,
    ) : Destination

    @DestinationConfig(directInAll = true)
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.GenericWeb")
    data class GenericWeb(val uri: UriArgument) : Destination

    @DestinationConfig(directInAll = true)
    @RequiresAuthentication
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.GenericWebAuthenticated")
    data class GenericWebAuthenticated(val uri: UriArgument) : Destination

    /**
     * All three arguments are required, and none has a default.
     */
    @RequiresAuthentication
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.ImageEdit")
    data class ImageEdit(
        val sessionId: String,
        val type: ImageUploadTypeDto,
        val uri: UriArgument,
    ) : Destination

    /**
     * ImagePagerData has no serializer of its own (its key and image URLs are typed Any): it is looked up at run time.
     */
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.ImagePager")
    data class ImagePager(@Contextual val data: ImagePagerData) : Destination

    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaCreateListingEntryPoint")
    data class NorbeNiaCreateListingEntryPoint(val origin: NorbeNiaOriginDto): Destination

    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaCreateListingSearch")
    data class NorbeNiaCreateListingSearch(val origin: NorbeNiaOriginDto): Destination

    /**
     * condition is nullable with no default, so null has to be passed explicitly. The deficiencies
     * response is carried whole inside the destination, so its type needs a serializer for this
     * class to compile.
     */
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaEditDeficienciesOverview")
    data class NorbeNiaEditDeficienciesOverview(
        val condition: NorbeNiaProductConditionTypeDto?,
        val deficiencies: NorbeNiaDeficienciesResponseDto,
        val listingId: Long,
        val resultEmissionId: ResultIdDo,
    ) : Destination

    /**
     * Each of the edit-summary and price-change screens is keyed only by listingId.
     */
    @Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaEditListingSummary")
    data class NorbeNiaEditListingSummary(val listingId: Long): Destination

    @Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaPriceChange")
    data class NorbeNiaPriceChange(val listingId: Long) : Destination

    @Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaPriceChangeInformation")
    data object NorbeNiaPriceChangeInformation : Destination

    @Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaRegistration")
    data class NorbeNiaRegistration(val uri: UriArgument) : Destination

    @Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.Profile")
    data object Profile : Destination

    @Serializable
    data class WishlistBulkDelete(
        val initialFirstVisibleItemIndex: Int
    ): Destination

    /**
     * Changing the fixed serial name changes the encoded form.
     */
    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.WishlistFilterOverview")
    data object WishlistFilterOverview: Destination

    @Serializable
    @SerialName("com.branerix.mobile.nav.destination.Destination.WishlistSortOptions")
    data object WishlistSortOptions: Destination

    /**
     * Starts of the listing funnel that begin from an existing product or collection item.
     */
    sealed interface NorbeNiaCreateListing : Destination {
        /**
         * Because it is nested one level deeper, its default serial name is
         * com.branerix.mobile.nav.destination.Destination.NorbeNiaCreateListing.FromProductDetails.
         * Code can match both funnel starts with a single is NorbeNiaCreateListing check.
         */
        @Serializable
        data class FromProductDetails(val origin: NorbeNiaOriginDto, val productId: Long) :
            NorbeNiaCreateListing

        /**
         * Takes a collection item id in place of a product id; origin is required in both starts.
         */
        @Serializable
        data class FromNormeVioDetails(
            val origin: NorbeNiaOriginDto,
            val normeVioItemId: Long,
        ) : NorbeNiaCreateListing
    }
}
