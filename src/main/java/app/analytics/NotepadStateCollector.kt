/*
 * Feeds each value of the controller's pending-change list into a QueueConsumer and suspends while
 * collecting.
 */
package app.analytics

class NotepadStateCollector(
    private val repository: ScreenController,
) {

    suspend fun collect() {
        repository.pendingChangesState.collect(QueueConsumer(repository))
    }
}
