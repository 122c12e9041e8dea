package filterselection

/** The item options before they have loaded. */
typealias FilterSelectionInitial = listing.form.FormOptionsLoading
