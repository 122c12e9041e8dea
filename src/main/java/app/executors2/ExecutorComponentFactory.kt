/*
 * Builds ExecutorAdapter instances by looking up a qualified Executor in the registry passed to
 * create. The integer type fixed at construction picks the qualifier, and the companion holds one
 * shared factory per type.
 */
package app.executors2

import app.dispatch2.ComponentFactory
import app.dispatch2.Qualified
import container.ActionModeHost
import coroutines.ExecutorAdapter
import qualifiers.Background
import qualifiers.Blocking
import qualifiers.Sequential
import qualifiers.UiThread
import java.util.concurrent.Executor

class ExecutorComponentFactory(
    private val executorType: Int
) : ComponentFactory<ExecutorAdapter> {

    companion object {

        /**
         * Type 0 has no case of its own in create, so lightweightExecutor resolves the
         * Background-qualified Executor, the same as backgroundExecutor.
         */
        val lightweightExecutor = ExecutorComponentFactory(0)
        val blockingExecutor = ExecutorComponentFactory(1)
        val sequentialExecutor = ExecutorComponentFactory(2)
        val uiExecutor = ExecutorComponentFactory(3)
        val backgroundExecutor = ExecutorComponentFactory(4)
    }

    override fun create(registryProvider: ActionModeHost): ExecutorAdapter {
        // Types 1, 2 and 3 map to Blocking, Sequential and UiThread, and every other value,
        // including 0 and 4, goes to Background. The registry result is cast to Executor, so a
        // binding of another type throws ClassCastException.
        return when (executorType) {
            1 -> ExecutorAdapter(registryProvider.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor)
            2 -> ExecutorAdapter(registryProvider.get(Qualified(Sequential::class.java, Executor::class.java)) as Executor)
            3 -> ExecutorAdapter(registryProvider.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor)
            else -> ExecutorAdapter(registryProvider.get(Qualified(Background::class.java, Executor::class.java)) as Executor)
        }
    }
}
