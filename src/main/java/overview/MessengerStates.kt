package overview

/** The messenger overview's header and content states under the names its screen reads them by. */
typealias MessengerHeaderState = app.communication.model.MessengerOverviewHeaderState
typealias MessengerContentState = app.communication.model.CurrencyFormContent
