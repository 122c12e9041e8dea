package com.branerix.mobile.feature.messenger.overview

/** What the messenger overview's validation request asks for. */
sealed interface MessengerOverviewIntent {
    /** Send the account's validation (activation) mail again. */
    data object SendValidation : MessengerOverviewIntent
}
