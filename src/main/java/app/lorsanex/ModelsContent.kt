/*
 * Holds the loaded models list as the content case of ModelsState.
 */
package app.lorsanex

data class ModelsContent(
    val models: ArrayList<*>
) : ModelsState() {
    override fun toString(): String = "Content(models=$models)"
}
