/*
 * Emits the held id into the view model's imageEvents when invoked.
 */
package app.analytics

class EmitIdContinuation(
   private val viewModel: ImageEditViewModel,
   private val id: Long,
) {
   suspend operator fun invoke() {
      viewModel.imageEvents.emit(id)
   }
}
