/*
 * Wraps an Executor from the host in an ExecutorAdapter, with the Executor's qualifier chosen by
 * an integer category. The companion holds one shared factory per category (MAIN, IO, LIGHTWEIGHT,
 * BACKGROUND, BLOCKING), so callers can use those instead of raw indexes.
 */
package app.executors

import app.dispatchers.ExecutorAdapter
import app.components.ActionModeHost
import app.dispatch2.ComponentFactory
import app.dispatch2.Qualified
import app.qualifiers.Background
import app.qualifiers.Blocking
import app.qualifiers.IO
import app.qualifiers.Lightweight
import app.qualifiers.Main
import java.util.concurrent.Executor

class ExecutorFactory(
    val categoryIndex: Int,
) : ComponentFactory {
    /**
     * Any categoryIndex outside 1..4, including 0 or a negative value, falls through to the
     * Main-qualified executor; for example, ExecutorFactory(7) behaves like MAIN.
     */
    override fun create(host: ActionModeHost): Any =
        when (categoryIndex) {
            1 -> ExecutorAdapter(host.get(Qualified(IO::class.java, Executor::class.java)) as Executor)
            2 -> ExecutorAdapter(host.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor)
            3 -> ExecutorAdapter(host.get(Qualified(Background::class.java, Executor::class.java)) as Executor)
            4 -> ExecutorAdapter(host.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor)
            else -> ExecutorAdapter(host.get(Qualified(Main::class.java, Executor::class.java)) as Executor)
        }

    companion object {
        val MAIN = ExecutorFactory(0)
        val IO = ExecutorFactory(1)
        val LIGHTWEIGHT = ExecutorFactory(2)
        val BACKGROUND = ExecutorFactory(3)
        val BLOCKING = ExecutorFactory(4)
    }
}
