/*
 * Carries saved edits of one collection item as a sealed set of events: two wrap a fetched item
 * response and seven wrap an update request. Each subclass reads its item id from its payload
 * rather than storing a copy, so the id and the payload cannot disagree. Because the class is
 * sealed, a when over an event can cover every subclass without an else branch.
 */
package app.events

import api.request.NormeVioUpdateCaliberInfoRequest
import api.request.NormeVioUpdateNoteRequest
import api.request.NormeVioUpdatePurchaseInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse

/**
 * One saved edit of a collection item, announced by the edit repository. Each event names the item
 * it belongs to, so that the screens showing another item can skip it.
 */
sealed class EntryPointEvent {
    /**
     * Computed on each read from the wrapped payload, so it always follows that payload's own id.
     */
    abstract val normeVioItemId: Long

    /** The item's sections as fetched. */
    class EntryPointEventLoaded(val content: NormeVioEditItemDataResponse) : EntryPointEvent() {
        override val normeVioItemId: Long get() = content.normeVioItemId
    }

    /** The item's sections as fetched again after an edit. */
    class EntryPointEventError(val item: NormeVioEditItemDataResponse) : EntryPointEvent() {
        /**
         * Same response type as the loaded event; the two differ only by class.
         */
        override val normeVioItemId: Long get() = item.normeVioItemId
    }

    /**
     * Wraps a bracelet-info update request and takes the item id from it.
     */
    class TitleChanged(val title: NormeVioUpdateBraceletInfoRequest) : EntryPointEvent() {
        override val normeVioItemId: Long get() = title.normeVioItemId
    }

    class DescriptionChanged(val description: NormeVioUpdateCaliberInfoRequest) : EntryPointEvent() {
        override val normeVioItemId: Long get() = description.normeVioItemId
    }

    class EntryPointEventImageChanged(val image: NormeVioUpdateFunctionsRequest) : EntryPointEvent() {
        override val normeVioItemId: Long get() = image.normeVioItemId
    }

    class EntryPointEventVideoChanged(val video: NormeVioUpdateGenderRequest) : EntryPointEvent() {
        override val normeVioItemId: Long get() = video.normeVioItemId
    }

    class EntryPointEventLinkChanged(val link: NormeVioUpdateMiscInfoRequest) : EntryPointEvent() {
        override val normeVioItemId: Long get() = link.normeVioItemId
    }

    class EntryPointEventSubscribeClicked(val note: NormeVioUpdateNoteRequest) : EntryPointEvent() {
        override val normeVioItemId: Long get() = note.normeVioItemId
    }

    /**
     * Wraps a purchase-info update request; its id is that request's item id.
     */
    class EntryPointEventTagsChanged(val tags: NormeVioUpdatePurchaseInfoRequest) : EntryPointEvent() {
        override val normeVioItemId: Long get() = tags.normeVioItemId
    }
}
