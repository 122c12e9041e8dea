package app.explore

import com.branerix.mobile.model.api.shared.Todo
import app.catalog.watchhint.WatchScreenComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TodoSheetInvoker(
    val todo: Todo,
    val onCloseClick: () -> Unit,
    val onActionClick: (String) -> Unit,
    val changedBits: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        changedBits: Int,
        todo: Todo,
        onCloseClick: () -> Unit,
        onActionClick: (String) -> Unit,
    ) : this(todo, onCloseClick, onActionClick, changedBits, 1)

    /**
     * The changed argument is ignored. Every branch passes the stored changedBits, with bit 0 set,
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> WatchScreenComposables.TodoCardCompact(
                updateChangedFlags(changedBits or 1),
                todo,
                onCloseClick, onActionClick,
                composer,
            )
            1 -> WatchScreenComposables.TodoCardMedium(
                updateChangedFlags(changedBits or 1),
                todo, onCloseClick, onActionClick, composer,
            )
            else -> WatchScreenComposables.TodoCardExpanded(
                updateChangedFlags(changedBits or 1),
                todo, onCloseClick, onActionClick, composer,
            )
        }
    }
}
