/*
 * Picks a view-model action by kind: 1 sets owned, 2 resets the tracker and then reloads state,
 * and any other kind sets not owned.
 */
package app.addcustomitem

class ViewModelActionLambda(private val viewModel: AddCustomItemViewModel, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            1 -> viewModel.setOwned(true)
            2 -> {
                viewModel.tracker.reset()
                viewModel.loadState()
            }
            else -> viewModel.setOwned(false)
        }
        return Unit
    }
}
