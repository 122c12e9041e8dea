package app.watch.action

data class ItemDetailsParameters(
    val itemId: Long,
    val otherNormeVioItemIds: List<Long>,
) {
    /**
     * Logs print this as ShowNormeVioItemDetailsViewModelParameters, not
     * ItemDetailsParameters, so search logs by that name.
     */
    override fun toString(): String =
        "ShowNormeVioItemDetailsViewModelParameters(itemId=$itemId, otherNormeVioItemIds=$otherNormeVioItemIds)"
}
