/*
 * Carries a chooser launch's title, scoped id and camera permission flag; the one-argument
 * constructor means an untitled launch without the camera.
 */
package app.imageloader

public data class ChooserInput(
    val title: String,
    val id: Int,
    val hasCameraPermission: Boolean,
) {
    public constructor(id: Int) : this(
        title = "",
        id = id,
        hasCameraPermission = false,
    )

    /**
     * Combines id, title and flag with multiplier 31, over the same three properties the generated
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        return result * 31 + hasCameraPermission.hashCode()
    }

    override fun toString(): String =
        "Input(id=$id, title=$title, hasCameraPermission=$hasCameraPermission)"
}
