package app.explore

import com.branerix.mobile.model.api.shared.Todo

class TodoActionClick(
    val onActionClick: (String) -> Unit,
    val todo: Todo,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onActionClick(todo.button.url)
    }
}
