/*
 * Animates the owner's scale back to 1, whereas AnimateScale snaps it.
 */
package app.pointer.lambda

class ResetScale(private val owner: ZoomState) {
    suspend operator fun invoke() {
        owner.scale.animateTo(1f)
    }
}
