/*
 * Defines the sealed set of navigation targets that each open a whole-screen flow. Each member
 * holds only the arguments its flow needs, and getStartDestination maps them onto the Destination
 * the flow shows first, mostly by copying fields one to one. All members are @Serializable, so a
 * destination can be encoded and restored with kotlinx.serialization. Nav3Support adds a startKey
 * for Nav3 back stacks; WishlistFilters is the only member here that implements it.
 */
package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.common.UserRegisterOriginDto
import com.branerix.mobile.model.api.image.ImageUploadTypeDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaOriginDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaProductConditionTypeDto
import com.branerix.mobile.model.api.norbenia.response.NorbeNiaDeficienciesResponseDto
import com.branerix.mobile.model.api.searchtask.SearchTaskDto
import com.branerix.mobile.model.api.normevio.NormeVioAddItemOriginDto
import com.branerix.mobile.model.domain.ImagePagerData
import com.branerix.mobile.model.domain.ResultIdDo
import com.branerix.mobile.model.domain.SearchTaskModificationIntention
import com.branerix.mobile.model.domain.UserCertificateDisplayType
import com.branerix.mobile.model.domain.LorsaNexOriginDo
import com.branerix.mobile.nav.type.UriArgument

import java.util.UUID

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import unnamed.NavigationKey
import unnamed.WishlistFilterOverviewKey

/**
 * Because the interface is sealed, every implementation must sit in this package and module, so a
 * when over FullscreenDestination can be exhaustive. Adding a subtype makes such exhaustive when
 * expressions stop compiling until they handle it.
 */
sealed interface FullscreenDestination : Destination {

    /**
     * Returns the destination shown first inside this flow. Most subtypes narrow the return type
     * to the concrete destination; where it stays Destination, callers get only the general
     * type.
     */
    fun getStartDestination(): Destination

    /**
     * Fullscreen destination that also provides the key to start with on a Nav3 back stack.
     */
    sealed interface Nav3Support : FullscreenDestination {
        /**
         * Implementers choose whether this is stored or computed. WishlistFilters computes it in a
         * getter, so each read yields a new key object.
         */
        val startKey: NavigationKey
    }

    /**
     * The flowId default is evaluated each time the class is built without an explicit flowId, so
     * two Authentication values made that way get different ids. Pass flowId yourself to keep
     * several destinations in one flow.
     */
    @Serializable
    data class Authentication(
        val continueTo: UriArgument? = null,
        val flowId: String = UUID.randomUUID().toString(),
        val origin: UserRegisterOriginDto
    ) : FullscreenDestination {
        /**
         * flowId is forwarded so the start screen carries the same id as this flow object.
         */
        override fun getStartDestination(): Destination.Authentication {
            return Destination.Authentication(
                flowId = flowId,
                origin = origin
            )
        }
    }

    @Serializable
    data class Certificate(
        val type: UserCertificateDisplayType
    ) : FullscreenDestination {
        override fun getStartDestination(): Destination.Certificate {
            return Destination.Certificate(type = type)
        }
    }

    @Serializable
    data object Debug : FullscreenDestination {
        override fun getStartDestination(): Destination.Debug {
            return Destination.Debug
        }
    }

    /**
     * The internal constructor means only code in this module can create Filters. blankParameters
     * may be null and searchTask defaults to null; both reach the start destination unchanged.
     */
    @Serializable
    data class Filters internal constructor(
        val blankParameters: SearchParameters?,
        val initialParameters: SearchParameters,
        val searchEventFlowId: String,
        val searchExplanation: String,
        val searchTask: SearchTaskDto? = null
    ) : FullscreenDestination {
        /**
         * All five fields are passed by name, so reordering the constructor parameters of either
         * class cannot mix up the two String values.
         */
        override fun getStartDestination(): Destination.Filters {
            return Destination.Filters(
                blankParameters = blankParameters,
                initialParameters = initialParameters,
                searchEventFlowId = searchEventFlowId,
                searchExplanation = searchExplanation,
                searchTask = searchTask
            )
        }
    }

    @Serializable
    data class ImagePager(
        @Contextual val data: ImagePagerData
    ) : FullscreenDestination {
        override fun getStartDestination(): Destination.ImagePager {
            return Destination.ImagePager(data)
        }
    }

    @Serializable
    data class PasswordRequest(
        val email: String
    ) : FullscreenDestination {
        override fun getStartDestination(): Destination.PasswordRequest {
            return Destination.PasswordRequest(email)
        }
    }

    @Serializable
    data object PasswordChange : FullscreenDestination {
        override fun getStartDestination(): Destination.PasswordChange {
            return Destination.PasswordChange
        }
    }

    @Serializable
    data object EmailChange : FullscreenDestination {
        override fun getStartDestination(): Destination.EmailChange {
            return Destination.EmailChange
        }
    }

    /**
     * Every field except origin defaults to null, so the smallest valid value needs only an
     * origin.
     */
    @Serializable
    data class NorbeNiaCreateListingCustomWatch(
        val manufacturerId: Long? = null,
        val manufacturerName: String? = null,
        val model: String? = null,
        val origin: NorbeNiaOriginDto,
        val refId: String? = null
    ) : FullscreenDestination {
        /**
         * Positional arguments: manufacturerName, model and refId are all String?, so swapping
         * their order here or in the target constructor still compiles and silently mixes up the
         * values. Keep this order in step with Destination.NorbeNiaCreateListingCustomWatch.
         */
        override fun getStartDestination(): Destination.NorbeNiaCreateListingCustomWatch {
            return Destination.NorbeNiaCreateListingCustomWatch(
                manufacturerId,
                manufacturerName,
                model,
                origin,
                refId
            )
        }
    }

    @Serializable
    data class NorbeNiaCreateListingEntryPoint(
        val origin: NorbeNiaOriginDto
    ) : FullscreenDestination {
        override fun getStartDestination(): Destination.NorbeNiaCreateListingEntryPoint {
            return Destination.NorbeNiaCreateListingEntryPoint(origin)
        }
    }

    @Serializable
    data class NorbeNiaCreateListingSearch(
        val origin: NorbeNiaOriginDto
    ) : FullscreenDestination {
        override fun getStartDestination(): Destination.NorbeNiaCreateListingSearch {
            return Destination.NorbeNiaCreateListingSearch(origin)
        }
    }

    @Serializable
    data class NorbeNiaCreateListingFromProductDetails(
        val origin: NorbeNiaOriginDto,
        val productId: Long
    ) : FullscreenDestination {
        /**
         * Maps to a subtype nested under Destination.NorbeNiaCreateListing rather than to a
         * top-level Destination.
         */
        override fun getStartDestination(): Destination.NorbeNiaCreateListing.FromProductDetails {
            return Destination.NorbeNiaCreateListing.FromProductDetails(origin = origin, productId = productId)
        }
    }

    @Serializable
    data class NorbeNiaCreateListingFromNormeVioDetails(
        val origin: NorbeNiaOriginDto,
        val normeVioItemId: Long
    ) : FullscreenDestination {
        /**
         * Maps to a subtype nested under Destination.NorbeNiaCreateListing rather than to a
         * top-level Destination.
         */
        override fun getStartDestination(): Destination.NorbeNiaCreateListing.FromNormeVioDetails {
            return Destination.NorbeNiaCreateListing.FromNormeVioDetails(
                origin = origin,
                normeVioItemId = normeVioItemId
            )
        }
    }

    /**
     * condition is nullable and reaches the start screen as null when absent. The other three
     * values are passed through unchanged.
     */
    @Serializable
    data class NorbeNiaEditDeficiencies(
        val condition: NorbeNiaProductConditionTypeDto?,
        val deficiencies: NorbeNiaDeficienciesResponseDto,
        val listingId: Long,
        val resultEmissionId: ResultIdDo
    ) : FullscreenDestination {
        /**
         * The flow opens on the overview screen, whose type name differs from this destination's
         * name.
         */
        override fun getStartDestination(): Destination.NorbeNiaEditDeficienciesOverview {
            return Destination.NorbeNiaEditDeficienciesOverview(
                condition = condition,
                deficiencies = deficiencies,
                listingId = listingId,
                resultEmissionId = resultEmissionId
            )
        }
    }

    @Serializable
    data class NorbeNiaEditListing(
        val listingId: Long
    ) : FullscreenDestination {
        /**
         * Editing a listing opens on its summary screen, keyed only by listingId.
         */
        override fun getStartDestination(): Destination.NorbeNiaEditListingSummary {
            return Destination.NorbeNiaEditListingSummary(listingId = listingId)
        }
    }

    @Serializable
    data class NorbeNiaRegistration(
        val uri: UriArgument
    ) : FullscreenDestination {
        override fun getStartDestination(): Destination.NorbeNiaRegistration {
            return Destination.NorbeNiaRegistration(uri = uri)
        }
    }

    @Serializable
    data class SearchTaskModification(
        val intention: SearchTaskModificationIntention
    ) : FullscreenDestination {
        override fun getStartDestination(): Destination.SearchTaskModification {
            return Destination.SearchTaskModification(intention = intention)
        }
    }

    @Serializable
    data class NormeVioAddItem(
        val origin: NormeVioAddItemOriginDto
    ) : FullscreenDestination {
        /**
         * Adding an item opens the funnel destination with the same origin.
         */
        override fun getStartDestination(): Destination.NormeVioAddItemFunnel {
            return Destination.NormeVioAddItemFunnel(origin = origin)
        }
    }

    @Serializable
    data class NormeVioEditItem(
        val normeVioItemId: Long
    ) : FullscreenDestination {
        /**
         * Editing uses the same kind of funnel as adding, keyed by the item id instead of an
         * origin.
         */
        override fun getStartDestination(): Destination.NormeVioEditItemFunnel {
            return Destination.NormeVioEditItemFunnel(normeVioItemId = normeVioItemId)
        }
    }

    /**
     * This is the one member whose start comes from BottomNavigationDestination rather than
     * Destination. Since the override must still return a Destination, DiscoverTab is one.
     */
    @Serializable
    data object BottomNavigation : FullscreenDestination {
        /**
         * Opening the bottom navigation always lands on the discover tab; no argument can pick
         * another tab.
         */
        override fun getStartDestination(): BottomNavigationDestination.DiscoverTab {
            return BottomNavigationDestination.DiscoverTab
        }
    }

    /**
     * Internal constructor. With the default, otherNormeVioItemIds is empty, and that empty
     * list is forwarded as is.
     */
    @Serializable
    data class NormeVioItemDetails internal constructor(
        val otherNormeVioItemIds: List<Long> = emptyList(),
        val normeVioItemId: Long
    ) : FullscreenDestination {
        /**
         * The field is renamed on the way: normeVioItemId becomes itemId. For example,
         * NormeVioItemDetails(normeVioItemId = 5) yields NormeVioDetails(otherNormeVioItemIds =
         * [], itemId = 5).
         */
        override fun getStartDestination(): Destination.NormeVioDetails {
            return Destination.NormeVioDetails(
                otherNormeVioItemIds = otherNormeVioItemIds,
                itemId = normeVioItemId
            )
        }
    }

    @Serializable
    data class LorsaNex(
        val origin: LorsaNexOriginDo
    ) : FullscreenDestination {
        /**
         * The flow opens on the camera screen with the given origin.
         */
        override fun getStartDestination(): Destination.LorsaNexCamera {
            return Destination.LorsaNexCamera(origin = origin)
        }
    }

    /**
     * clickPos and searchHash are nullable but have no defaults, so every caller inside the module
     * must pass them, null included.
     */
    @Serializable
    data class ContactSeller internal constructor(
        val clickPos: Int?,
        val searchHash: String?,
        val watchId: Long
    ) : FullscreenDestination {
        /**
         * Named arguments keep clickPos, searchHash and watchId aligned even though two of them
         * are nullable.
         */
        override fun getStartDestination(): Destination.ContactSeller {
            return Destination.ContactSeller(
                clickPos = clickPos,
                searchHash = searchHash,
                watchId = watchId
            )
        }
    }

    @Serializable
    data object Startup : FullscreenDestination {
        override fun getStartDestination(): Destination.Startup {
            return Destination.Startup
        }
    }

    /**
     * As the only Nav3Support member in this file, it offers two entry paths. getStartDestination
     * serves the Destination-based navigation, and startKey serves a Nav3 back stack. Both open
     * the wishlist filter overview.
     */
    @Serializable
    data object WishlistFilters : FullscreenDestination, FullscreenDestination.Nav3Support {
        override fun getStartDestination(): Destination.WishlistFilterOverview {
            return Destination.WishlistFilterOverview
        }

        /**
         * Because this is a getter, not a stored property, the object itself keeps no key state.
         * Each access builds a new WishlistFilterOverviewKey.
         */
        override val startKey: NavigationKey
            get() {
                return WishlistFilterOverviewKey()
            }
    }

    /**
     * initialFirstVisibleItemIndex is passed on unchanged. No range check happens here, so the
     * receiving screen gets whatever value the caller supplied.
     */
    @Serializable
    data class WishlistBulkDelete(
        val initialFirstVisibleItemIndex: Int
    ) : FullscreenDestination {
        /**
         * The return type is widened to Destination, although a Destination.WishlistBulkDelete
         * is always returned.
         */
        override fun getStartDestination(): Destination {
            return Destination.WishlistBulkDelete(initialFirstVisibleItemIndex = initialFirstVisibleItemIndex)
        }
    }

    @Serializable
    data class ImageEdit(
        val sessionId: String,
        val type: ImageUploadTypeDto,
        val uri: UriArgument
    ) : FullscreenDestination {
        /**
         * Each of the three values is passed by name, so sessionId and the uri cannot be swapped
         * by reordering parameters.
         */
        override fun getStartDestination(): Destination.ImageEdit {
            return Destination.ImageEdit(sessionId = sessionId, type = type, uri = uri)
        }
    }

    @Serializable
    data class MarketMonitorSaleDetails(
        val saleId: Long
    ) : FullscreenDestination {
        /**
         * The return type is widened to Destination, although a
         * Destination.MarketMonitorSaleDetails is always returned.
         */
        override fun getStartDestination(): Destination {
            // saleId is the only argument and is forwarded unchanged.
            return Destination.MarketMonitorSaleDetails(saleId = saleId)
        }
    }

    /**
     * The list is forwarded as the same reference, so the start destination sees exactly the ids
     * given here, in the same order.
     */
    @Serializable
    data class MarketMonitorClusterList(
        val saleIds: List<Long>
    ) : FullscreenDestination {
        /**
         * The return type is widened to Destination. saleIds is passed through unchanged,
         * including when it is empty.
         */
        override fun getStartDestination(): Destination {
            return Destination.MarketMonitorClusterList(saleIds = saleIds)
        }
    }
}
