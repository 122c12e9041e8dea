package collectiondetails

import app.watch.action.Action

/** The deletion of the page's item was confirmed. */
data object ConfirmDelete : Action

/** The hint to add the purchase price was clicked. */
data object EditPriceHintClick : Action

/** The item [itemId] is loaded again. */
data class RefreshItem(val itemId: Long) : Action

/** The hot watch feedback was dismissed. */
data object DismissHotWatchFeedback : Action

/** The hot watch feedback answer [option] was chosen. */
data class SelectHotWatchFeedback(val option: Int) : Action

/** A hint was shown. */
data object ShowHintClick : Action
