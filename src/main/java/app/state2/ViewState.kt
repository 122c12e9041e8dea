package app.state2

/**
 * The state of a watch product shown in a form: loading, loaded or failed.
 */
sealed class ViewState

object LoadingViewState : ViewState() {
    override fun toString(): String = "Loading"
}
