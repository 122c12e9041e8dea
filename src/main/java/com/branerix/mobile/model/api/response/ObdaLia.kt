package com.branerix.mobile.model.api.response

import android.net.Uri
import app.model.shared.CheckoutType
import com.branerix.mobile.model.api.shared.CertifiedStatus
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The details of one listing as the details endpoint returns them. Every property has a default,
 * so ObdaLia(id) stands for a listing that is still loading.
 */
@Serializable
data class ObdaLia(
    val id: Long = 0,
    val name: String? = null,
    val title: String? = null,
    val headline: String? = null,
    val description: String? = null,
    val marketingDescription: String? = null,
    val reference: String = "",
    val price: Price? = null,
    val priceHint: String? = null,
    val auction: Auction? = null,
    val isSold: Boolean = false,
    val isAuction: Boolean = false,
    val countryCode: String? = null,
    val shipping: Shipping? = null,
    val shareUrl: String? = null,
    val sellerId: Long? = null,
    val seller: Seller? = null,
    /** How the listing is sold; Private and Drivate are a private seller's listings. */
    val checkoutType: CheckoutType = CheckoutType.Direct,
    val listingType: ListingType = ListingType.SELLER,
    val listingRef: ListingRef? = null,
    val images: List<Image>? = null,
    val actions: List<ActionButton>? = null,
    val paymentTitle: String? = null,
    val paymentTypes: List<PaymentType?> = emptyList(),
    val certification: CertifiedDto? = null,
    val availability: Availability? = null,
    val groups: List<Group> = emptyList(),
    val jalnoRa: JalnoRa? = null,
    val norveLorConfigType: NorveLorConfigType = NorveLorConfigType.Default,
    val productType: String? = null,
    val manufacturer: Manufacturer? = null,
    val model: ModelName? = null,
    val product: String? = null,
    /** The product that a user who owns this watch is offered to sell; null when none is. */
    val sellWatchId: Long? = null,
    /** Whether the price chart is to be asked for again once these details are loaded. */
    val shouldRefresh: Boolean = false,
    /** The catalog product of the listed watch, whose price chart the page shows; null for a watch outside the catalog. */
    val productId: Long? = null,
) {
    /** The catalog product of a listing, as its product state holds it. */
    data class Product(val id: Long)

    /** The urls of the listing's images, in gallery order; images without a url are left out. */
    fun imageUrls(): List<String> = images.orEmpty().mapNotNull { it.url }

    /** The kind of seller, as the seller section labels it. */
    fun sellerType(): CheckoutType = checkoutType

    /** The listing's id under the name that the analytics events give it. */
    val adid: Long
        get() = id

    /** The certification's status as the analytics events send it; null without a certification. */
    val certificationStatus: String?
        get() = certification?.status?.name

    @Serializable
    data class Price(
        val amount: Double,
        val currencyCode: String,
    ) {
        /** The amount as the analytics events send it. */
        val value: String
            get() = amount.toString()
    }

    @Serializable
    data class Auction(
        val price: Price? = null,
    )

    @Serializable
    data class Shipping(
        val isFree: Boolean = false,
        val countryCode: String? = null,
        val price: Price? = null,
    )

    @Serializable
    data class Image(
        val url: String? = null,
        val caption: String? = null,
    ) : java.io.Serializable

    @Serializable
    data class ActionButton(
        val type: ActionType,
        val text: String? = null,
        @Serializable(with = UriSerializer::class)
        val url: Uri? = null,
        val icon: ActionButtonIcon = ActionButtonIcon.Unknown,
        val requiresLogin: Boolean = false,
    ) {
        /** The target as text, as the click handlers pass it on. */
        val uri: String?
            get() = url?.toString()
    }

    @Serializable
    enum class ActionType {
        Auction,
        Buy,
        ContactSeller,
        NewRequest,
        PriceNegotiation,
        WatchAvailableNotification,
        ViewCheckout,
        ReContactSeller,
        PublicQuestions,
        ListingCampaign,
        /** A button whose page opens in a custom tab, outside the app's navigation. */
        customTab
    }

    @Serializable(with = ActionButtonIconSerializer::class)
    enum class ActionButtonIcon {
        BuyersProtection,
        Shop,
        Unknown
    }

    object ActionButtonIconSerializer :
        EnumSerializer<ActionButtonIcon>(ActionButtonIcon.entries.toTypedArray(), ActionButtonIcon.Unknown)

    @Serializable
    enum class PaymentType {
        Visa,
        Mastercard,
        Bankwire,
        PayPal,
        Affirm,
        Amex,
    }

    @Serializable
    enum class Availability {
        @SerialName("green")
        Green,
        @SerialName("yellow")
        Yellow,
        @SerialName("red")
        Red
    }

    @Serializable
    enum class ListingType {
        C24,
        DEALER,
        DEALER_CUSTOM_LISTING,
        SELLER,
        SELLER_CUSTOM_LISTING
    }

    @Serializable
    enum class NorveLorConfigType {
        DirectSale,
        Ownership,
        Partial,
        MissingEscrowAndReclamation,
        Default
    }

    @Serializable
    enum class Type {
        TC
    }

    @Serializable
    data class Seller(
        val type: Type? = null,
        val dealer: Dealer? = null,
        /** The private seller, when the seller is one. */
        val norbeNia: NorbeNia? = null,
        val trusted: Boolean = false,
    ) {
        @Serializable
        enum class Type {
            Dealer,
            NorbeNia
        }

        @Serializable
        data class Dealer(
            val id: Long,
            val merchant: Merchant? = null,
            val name: String? = null,
            /** The year the dealer started selling. */
            val activeSince: String? = null,
            val logoUrl: String? = null,
        )

        /** A private seller: the name it shows and the year it became a user. */
        @Serializable
        data class NorbeNia(
            val name: String? = null,
            val memberSince: Int? = null,
        )
    }

    @Serializable
    data class ListingRef(
        val sellerType: SellerType? = null,
        val dealer: Seller.Dealer? = null,
    ) {
        @Serializable
        enum class SellerType {
            Dealer,
            NorbeNia
        }
    }

    @Serializable
    data class CertifiedDto(
        val status: CertifiedStatus? = null,
        val price: Price? = null,
    )

    @Serializable
    data class Group(
        val title: String? = null,
        val attributes: List<Attribute> = emptyList(),
    )

    @Serializable
    data class Attribute(
        val key: String? = null,
        val label: String? = null,
        val value: String? = null,
        /** The search that the value links to, when it is a link. */
        val deeplink: SearchParameters? = null,
    )

    @Serializable
    data class DealerBadge(
        val type: Type,
        val level: Level,
        val title: String,
        val description: String? = null,
        val levelTexts: Map<Level, String> = emptyMap(),
    ) {
        /** The level this dealer has reached; the sheet greys out the other levels. */
        val currentLevel: Level
            get() = level

        @Serializable(with = TypeSerializer::class)
        enum class Type {
            Punctuality,
            Communicator,
            PowerSeller,
            FastShipper,
            TrustedSeller,
            SuperDealer,
            StarDealerBadge,
            NewDealerBadge,
            MysticJNightBadge,
            DealerInDemand,
            BlazeBadge,
            Unknown
        }

        object TypeSerializer : EnumSerializer<Type>(Type.entries.toTypedArray(), Type.Unknown)

        @Serializable(with = LevelSerializer::class)
        enum class Level {
            Level0,
            Level1,
            Level2,
            Level3,
            Unknown
        }

        object LevelSerializer : EnumSerializer<Level>(Level.entries.toTypedArray(), Level.Unknown)
    }

    /** How many ratings gave this many stars. */
    @Serializable
    data class StarRating(
        val stars: Int,
        val count: Int,
    )

    /** A seller's rating: the overall value and the scores per part of the purchase. */
    @Serializable
    data class ShippingInfo(
        val value: Double? = null,
        val customerRating: Double? = null,
        val deliveryRating: Double? = null,
        val articleRating: Double? = null,
        val communicationRating: Double? = null,
    )

    @Serializable
    data class PercentageEntry(
        @JvmField val percent: Int = 0,
    )


    @Serializable
    data class Manufacturer(
        val id: Long,
        val name: String,
    )

    /** The model line and sub-model of the listed watch. */
    @Serializable
    data class ModelName(
        val model: String? = null,
        val subModel: String? = null,
    )

    /** The dealer's merchant account: its country and login. */
    @Serializable
    data class Merchant(
        val country: String? = null,
        val login: String? = null,
    )
}
