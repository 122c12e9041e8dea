/*
 * Holds the initial item data that the edit view model is created from; as a data class it
 * compares by value.
 */
package app.labels

import app.watch.collection.EditNormeVioItemData

data class EditNormeVioItemBaseDataViewModelParameters(
    val initialData: EditNormeVioItemData
)
