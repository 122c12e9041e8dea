package hotwatch

/** The parameters of a collection item's feedback view model: the item's id. */
typealias HotWatchFeedbackParameters = app.callbacks.NormeVioFeedbackParameters
