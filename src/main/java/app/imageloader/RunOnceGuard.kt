/*
 * Runs a block on the first call only; a block that throws is not marked as run.
 */
package app.imageloader

class RunOnceGuard {

    private var hasRun = false

    fun runOnce(execute: () -> Unit) {
        if (hasRun.not()) {
            execute()
            hasRun = true
        }
    }
}
