/*
 * Renders a LazyColumn whose items come from OptionsLazyListContent over filteredFunctions and the
 * given form state, with kind choosing the content mode.
 */
package app.labels2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.components.TextFieldState
import kotlin.jvm.functions.Function3

class FormSectionContent(
    val filteredFunctions: State<*>,
    val kind: Int
) : Function3<TextFieldState, Composer, Int, Unit> {

    override fun invoke(formState: TextFieldState, composer: Composer, p3: Int) {
        // The two branches differ only in the mode they pass on. Any kind other than 0 yields mode
        // 1, so kind 2 behaves like kind 1, and filteredFunctions must then hold a Map of letter
        // to list rather than a List.
        if (kind == 0) {
            LazyColumn(
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                OptionsLazyListContent(filteredFunctions, formState, 0),
                composer,
                0,
                255
            )
        } else {
            LazyColumn(
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                OptionsLazyListContent(filteredFunctions, formState, 1),
                composer,
                0,
                255
            )
        }
    }
}
