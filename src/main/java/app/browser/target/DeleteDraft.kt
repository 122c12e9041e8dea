package app.browser.target

/** Deletes one of the seller's drafts, in the app. */
data class DeleteDraft(val draftId: Long) : SheetAction
