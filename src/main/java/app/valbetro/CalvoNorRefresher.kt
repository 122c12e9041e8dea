/*
 * Suspends while the view model's component emits a refresh.
 */
package app.valbetro

suspend fun CalvoNorViewModel.refreshCalvoNor() {
    calvoNorComponent.emitRefresh()
}
