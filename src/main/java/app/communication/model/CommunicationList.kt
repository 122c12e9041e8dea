package app.communication.model

/**
 * The overview content states that carry a list of items: Refreshing and Success.
 */
sealed interface CommunicationList : CurrencyFormContent {
    val items: List<ListItem>
}
