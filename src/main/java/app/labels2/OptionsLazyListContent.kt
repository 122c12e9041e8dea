/*
 * Fills a lazy list with option items drawn from filteredFunctions. Mode 0 reads the state as one
 * flat List and adds every entry as an item. Any other mode reads it as a Map from Char to List
 * and, for each entry in the map's iteration order, adds a sticky header followed by that letter's
 * items. Item keys and content types come from ListItemMapper over the list, and each row is drawn
 * by OptionItemContent with the same mode.
 */
package app.labels2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.callbacks3.DispatchFunction1
import app.filter.ListItemMapper
import app.otherdata.CharItemLambda
import app.ui.components.TextFieldState
import app.normevio.ui2.MultiCaseMapper
import kotlin.jvm.functions.Function1

@OptIn(ExperimentalFoundationApi::class)
class OptionsLazyListContent(
    val filteredFunctions: State<*>,
    val scope: TextFieldState,
    val kind: Int
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        if (kind == 0) {
            val value = filteredFunctions.value
            // A state value that is not a List throws ClassCastException here.
            val list = value as List<*>
            val keyMapper = DispatchFunction1(23)
            val typeMapper = DispatchFunction1(24)
            lazyListScope.items(
                list.size,
                ListItemMapper(keyMapper, list, 20),
                ListItemMapper(typeMapper, list, 21),
                composableLambdaInstance(
                    key = -632812321,
                    tracked = true,
                    block = OptionItemContent(list, scope, 0)
                )
            )
        } else {
            // One sticky header per initial letter, followed by that letter's options
            for ((key, value) in (filteredFunctions.value as Map<*, *>).entries) {
                // Map keys are distinct, so each header key, such as section-A for 'A', occurs
                // only once.
                val charValue = key as Char
                val list = value as List<*>
                lazyListScope.stickyHeader(
                    key = "section-$charValue",
                    content = composableLambdaInstance(
                        key = 1929707723,
                        tracked = true,
                        block = CharItemLambda(charValue)
                    )
                )
                // Each section's items index only into that section's own list, so index 0 is the
                // first option under that letter.
                lazyListScope.items(
                    list.size,
                    ListItemMapper(
                        MultiCaseMapper(11),
                        list,
                        22
                    ),
                    ListItemMapper(
                        MultiCaseMapper(12),
                        list,
                        23
                    ),
                    composableLambdaInstance(
                        key = -632812321,
                        tracked = true,
                        block = OptionItemContent(list, scope, 1)
                    )
                )
            }
        }
    }
}
