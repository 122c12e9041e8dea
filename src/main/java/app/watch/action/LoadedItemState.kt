/*
 * Details item state holding optional item data, printed as Data(data=...).
 */
package app.watch.action

data class LoadedItemState(
    val data: NormeVioItemData?
) : DetailsItemState {
    override fun toString(): String = "Data(data=$data)"
}
