// A stand-in for the app's own REST backend, for tests and local runs: the in-memory state that
// the handlers read and change, loaded from data.json at start.
package stubs.server

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

@Serializable
data class Brand(val id: Long, val name: String, val models: List<ModelEntry> = emptyList())

@Serializable
data class ModelEntry(val id: Long, val name: String)

@Serializable
data class Product(
    val id: Long, val modelId: Long, val name: String, val reference: String,
    val caseMaterial: String, val dialColor: String, val caseDiameter: Double,
    val marketValue: Long, val marketValueNew: Long,
)

@Serializable
data class Dealer(
    val id: Long, val name: String, val login: String, val countryCode: String, val country: String,
    val city: String, val street: String, val zipCode: String, val phone: String, val email: String,
    val rating: Double, val ratingsCount: Int, val languages: List<String>, val vatNumber: String,
    val representative: String, val memberSince: String, val recommendationCount: Int, val trusted: Boolean,
)

@Serializable
data class Listing(
    val id: Long, val productId: Long, val dealerId: Long, var price: Long, val condition: String,
    val year: Int, val scopeOfDelivery: String, val shippingCost: Long, val created: String, val remark: String,
    var privateSellerId: Long? = null, var title: String? = null,
    /** The seller's own text about the listing, beside the description built from the product; null if none. */
    val sellerText: String? = null,
    // Reserved for another buyer: it can't be bought; a user can ask to be told when it is available again.
    val reserved: Boolean = false,
)

@Serializable
data class Account(
    val id: Long, val customerId: String, var email: String, var password: String,
    var firstName: String? = null, var lastName: String? = null, var displayName: String? = null,
    var gender: String? = null, var countryCode: String? = null, var city: String? = null,
    var zipCode: String? = null, var street: String? = null, var phoneNumber: String? = null,
    var languages: List<String> = emptyList(), var timezone: String? = null, var dateOfBirth: String? = null,
    var optIns: MutableMap<Int, Boolean> = mutableMapOf(),
    // The address that watches are delivered to, in the app's Address shape; none until one is saved.
    var deliveryAddress: Map<String, String>? = null,
    // The third-party sign-ins linked to the account (linked before; this stand-in links none itself).
    val bindings: MutableList<ThirdPartyBinding> = mutableListOf(),
    // A new account's e-mail address is unconfirmed until the link of its activation mail is opened (outside the app).
    var emailConfirmed: Boolean = true,
    // The activation mails sent on the account's request.
    var activationMailsSent: Int = 0,
    // The password-reset mails sent for the account's address.
    var passwordResetMailsSent: Int = 0,
)

/** A third-party sign-in linked to an account, in the app's ThirdPartyAuthenticationBinding shape. */
@Serializable
data class ThirdPartyBinding(val id: Long, val email: String, val provider: String, val isDeletable: Boolean)

@Serializable
data class OptIn(val id: Int, val name: String, val text: String, val validationType: String, val value: Boolean)

@Serializable
data class SavedSearch(
    var id: Long, var name: String? = null, var emailNotificationsEnabled: Boolean = false,
    var pushNotificationsEnabled: Boolean = false, var searchParameters: JsonObject = JsonObject(emptyMap()),
    // When the user last had the search's results shown: listings that match and were listed later are its new results.
    var seenUpTo: String? = null,
)

@Serializable
data class OwnedWatch(
    val id: Long, var productId: Long? = null, var owned: Boolean, var unworn: Boolean,
    var purchasePrice: Long? = null, var purchaseDate: String? = null, var placeOfPurchase: String? = null,
    var serialNumber: String? = null, var scopeOfDelivery: String? = null, val created: String,
    var note: String? = null, var gender: String? = null,
    // A custom watch has no product: its brand and model are given by the user.
    var customBrandId: Long? = null, var customBrandName: String? = null, var customModelName: String? = null,
    var customReference: String? = null, var caseMaterial: String? = null, var dialColor: String? = null,
    var imageIds: List<String> = emptyList(), var sections: MutableMap<String, JsonObject> = mutableMapOf(),
)

@Serializable
data class Draft(
    val id: Long, var productId: Long? = null, var title: String? = null, var description: String? = null,
    var price: Long? = null, var condition: String? = null, var scopeOfDelivery: String? = null,
    var year: Int? = null, var images: List<String> = emptyList(), var securityImages: List<String> = emptyList(),
    var baseData: JsonObject = JsonObject(emptyMap()), var customBrand: String? = null, var customModel: String? = null,
    var published: Boolean = false,
    // The hints (by type) that the seller has dismissed for this listing.
    var dismissedHints: Set<String> = emptySet(),
)

@Serializable
data class Message(val id: Long, val direction: String, val text: String, val time: String, val attachment: String? = null, val attachmentType: String? = null)

@Serializable
data class Conversation(
    val id: Long, val listingId: Long? = null, val dealerId: Long? = null, var unread: Boolean, var archived: Boolean,
    val messages: MutableList<Message> = mutableListOf(), var title: String? = null,
)

@Serializable
data class Notification(
    val id: Int, val headline: String, val content: String, val footer: String,
    val targetListingId: Long? = null, var unread: Boolean, val trackingLabel: String,
)

/**
 * A purchase: [status] is where it stands (Paid, Shipped, Completed, Cancelled); [buyerProtection] is
 * Offered while the buyer has not answered the buyer-protection offer, then Activated, Negotiation or Cancelation.
 * A purchase whose watch was checked by a watchmaker has its certificate: the [serialNumber] checked (also against
 * the theft database) and the watchmaker's [watchmakerRemarks].
 */
@Serializable
data class Checkout(
    val id: Long, val listingId: Long, val price: Long, var status: String, val created: String,
    var buyerProtection: String? = null,
    val serialNumber: String? = null, val watchmakerRemarks: List<String> = emptyList(),
)

@Serializable
data class Video(val videoId: String, val title: String, val description: String, val contentTime: Int, val published: String)

/** A kind of push notification that the app shows in a channel of its own; [weight] is Urgent, High, Medium or Low. */
@Serializable
data class PushChannel(val type: String, val title: String, val description: String, val weight: String)

/**
 * The app versions that the backend accepts: an app below [minimum] must update, one below [latest] is offered the
 * update; versions compare part by part (9.20240704 < 10.1).
 */
@Serializable
class AppVersions(
    var minimum: String = "0",
    var latest: String = "0",
    val title: String = "",
    val description: String = "",
    val storeButton: String = "",
    val skipButton: String = "",
)

/** What one user (or one guest visitor) owns. */
@Serializable
class UserData(
    val notepad: MutableList<Long> = mutableListOf(),
    val searchTasks: MutableList<SavedSearch> = mutableListOf(),
    val collection: MutableList<OwnedWatch> = mutableListOf(),
    val drafts: MutableList<Draft> = mutableListOf(),
    val communications: MutableList<Conversation> = mutableListOf(),
    val notifications: MutableList<Notification> = mutableListOf(),
    val history: MutableList<Long> = mutableListOf(),
    var sortCriterion: MutableMap<String, String> = mutableMapOf(),
    val dismissedHints: MutableSet<Long> = mutableSetOf(),
    /** The answer given to the hot watch feedback of each collection item. */
    val hotWatchFeedback: MutableMap<Long, Int> = mutableMapOf(),
    /** The option value answered to each question of the question catalogs, by funnel key and question id. */
    val surveyAnswers: MutableMap<String, MutableMap<Int, String>> = mutableMapOf(),
    val notepadAdded: MutableMap<Long, String> = mutableMapOf(),
    val viewedAt: MutableMap<Long, String> = mutableMapOf(),
    var inboxSeenUpTo: Int = 0,
    val checkouts: MutableList<Checkout> = mutableListOf(),
    /** The push token of the user's device and the notification types it shows, as last sent. */
    var pushToken: String? = null,
    var pushTypes: List<String> = emptyList(),
    /** The screen teasers that the user closed. */
    val closedTeasers: MutableSet<Int> = mutableSetOf(),
)

@Serializable
data class ConsentType(
    val id: Int, val title: String, val description: String, val required: Boolean,
    val parties: List<ConsentParty> = emptyList(),
)

/** A service of a consent type that the visitor allows or not, each on its own. */
@Serializable
data class ConsentParty(val id: Int, val label: String, val required: Boolean, val dataTransfer: Boolean = false)

@Serializable
class DataFile(
    val currency: String,
    /** Units of each currency per unit of [currency]; amounts are kept in [currency]. */
    val rates: Map<String, Double>,
    val locale: String,
    val translations: Map<String, String>,
    val brands: List<Brand>,
    val products: List<Product>,
    val dealers: List<Dealer>,
    val listings: MutableList<Listing>,
    val account: Account,
    val optIns: List<OptIn>,
    val consentCountries: List<String>,
    val consentTypes: List<ConsentType>,
    val notepad: MutableList<Long>,
    val searchTasks: MutableList<SavedSearch>,
    val collection: MutableList<OwnedWatch>,
    val drafts: MutableList<Draft>,
    val communications: MutableList<Conversation>,
    val notifications: MutableList<Notification>,
    val checkouts: MutableList<Checkout> = mutableListOf(),
    val videoChannel: String = "",
    val videoSubscribers: Int = 0,
    val videos: List<Video> = emptyList(),
    val pushChannels: List<PushChannel> = emptyList(),
    val appVersions: AppVersions = AppVersions(),
)

/** A visitor's session: the chronosessid cookie, and the signed-in account once it logs in. */
class Session(val id: String, var accountId: Long? = null, var userSessionId: String? = null) {
    val guest = UserData()
    /** The visitor's consent choices by consent type id; null until the visitor decides. */
    var consent: Map<Int, Boolean>? = null
    /** The visitor's choices by (consent type id, party id); a party without a choice follows its type. */
    var partyConsent: Map<Pair<Int, Int>, Boolean> = emptyMap()
}

class StubState(val data: DataFile) {
    val accounts = mutableListOf(data.account)
    val userData = mutableMapOf(
        data.account.id to UserData(
            data.notepad, data.searchTasks, data.collection, data.drafts, data.communications, data.notifications,
            checkouts = data.checkouts,
        ),
    )
    val sessions = mutableMapOf<String, Session>()
    val userSessions = mutableMapOf<String, Long>()
    /** userToken code -> account id; a token is issued by login or registration and ends with logout. */
    val tokens = mutableMapOf<String, Long>()
    /** Reports of listings: listing id -> number of reports. */
    val reports = mutableMapOf<Long, Int>()
    /** Sign-in codes: account id -> (code, valid until in epoch seconds). */
    val pins = mutableMapOf<Long, Pair<String, Long>>()
    /** Uploaded images and attachments: id -> bytes. */
    val uploads = mutableMapOf<String, ByteArray>()
    /** Watch-scanner answers: prediction id -> the product ids recognised, best first. */
    val scans = mutableMapOf<Long, List<Long>>()
    /** Feedback on watch-scanner answers, as sent. */
    val scanFeedback = mutableListOf<JsonObject>()
    /** Contact requests to a buying agent, as sent. */
    val agentContacts = mutableListOf<JsonObject>()
    /** The tracking calls received (visitor events, events, update prompt interactions), oldest first. */
    val tracked = mutableListOf<JsonObject>()
    private var nextId = 100_000L
    fun nextId(): Long = ++nextId

    /** The session of this call, made (and set as cookie) when the client has none yet. */
    lateinit var current: Session

    /** Where the current call's client finds the images of this server (its Host header). */
    var imgBase: String = "http://127.0.0.1/img/"
    /** The same client's base address of this server's web pages: links that the app opens as given are absolute on it. */
    val webBase: String get() = imgBase.removeSuffix("img/")

    /** The currency of the current call. */
    var currency: String = data.currency

    /** An amount kept in the base currency, in the current call's currency. */
    fun out(amount: Number): Long = Math.round(amount.toDouble() * data.rates.getValue(currency))
    fun outD(amount: Double): Double = amount * data.rates.getValue(currency)
    /** An amount sent in [cur] (the current call's currency by default), in the base currency. */
    fun inBase(amount: Number, cur: String? = null): Long =
        Math.round(amount.toDouble() / (data.rates[cur?.uppercase()] ?: data.rates.getValue(currency)))
    fun m(amount: Number) = money(out(amount), currency)
    fun fp(amount: Number) = formatPrice(out(amount), currency)

    fun sessionOf(call: Call): Session {
        val id = call.cookies["chronosessid"]
        val session = id?.let { sessions[it] } ?: Session(id ?: newToken()).also {
            sessions[it.id] = it
            call.setCookies += "chronosessid=${it.id}; Path=/"
        }
        // A c24-user-session cookie of an earlier login signs the session in again; one that this
        // server never issued (or that ended) is answered with the app's invalid-session header.
        call.cookies["c24-user-session"]?.takeIf { it.isNotEmpty() }?.let { userSession ->
            val accountId = userSessions[userSession]
            if (accountId == null) {
                call.replyHeaders["invalid-user-session"] = "1"
            } else if (session.accountId == null) {
                session.accountId = accountId
                session.userSessionId = userSession
            }
        }
        current = session
        call.header("Host")?.let { imgBase = "http://$it/img/" }
        // Every call names its display currency (SETCURR); amounts go out converted to it.
        currency = call.param("SETCURR")?.uppercase()?.takeIf { it in data.rates } ?: data.currency
        return session
    }

    val account: Account? get() = current.accountId?.let { id -> accounts.firstOrNull { it.id == id } }

    fun requireAccount(): Account = account ?: fail(401, "Please sign in.")

    /** The signed-in user's data, or the guest data of this session. */
    val mine: UserData get() = current.accountId?.let { userData.getOrPut(it) { UserData() } } ?: current.guest

    fun brandOf(modelId: Long): Brand = data.brands.first { b -> b.models.any { it.id == modelId } }
    fun model(modelId: Long): ModelEntry = data.brands.flatMap { it.models }.first { it.id == modelId }
    fun product(id: Long): Product? = data.products.firstOrNull { it.id == id }
    fun dealer(id: Long): Dealer? = data.dealers.firstOrNull { it.id == id }
    fun listing(id: Long): Listing? = data.listings.firstOrNull { it.id == id }

    fun brandName(p: Product) = brandOf(p.modelId).name
    fun title(l: Listing): String = l.title ?: product(l.productId)!!.let { "${brandName(it)} ${it.name}" }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }
        fun load(text: String) = StubState(json.decodeFromString(DataFile.serializer(), text))
    }
}
