/*
 * Composable body that renders one of three option screens, chosen by kind, with the same options,
 * form state, callbacks and modifier. Each branch wraps its call in a composable lambda and
 * invokes that lambda directly with the composer and change flags built from the captured flags.
 */
package app.labels2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.lists.ListContent
import app.lists.showWatchList
import app.obrotor.DelegatingFunction1
import app.productsearch2.ActionDispatcher
import app.screens.FeedScreen
import app.ui.input.FormState
import app.normevio.bracelet.ReceiverActionInvoker
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class FunctionOptionsContent(
    val options: List<*>,
    val formState: FormState,
    val onFormUpdate: Function1<*, *>,
    val onFormSubmit: Function0<*>,
    val modifier: Modifier,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, p2: Int) {
        // The change flags come from the captured flags with the lowest bit set, passed through
        // updateChangedFlags, so every branch receives the same value.
        val i = updateChangedFlags(flags or 1)
        // kind 0 shows FeedScreen and kind 1 shows showWatchList; every other value, such as 2 or
        // -1, shows ListContent.
        when (kind) {
            0 -> {
                // The callbacks are cast only when the branch runs. An update callback that is not
                // a DelegatingFunction1, or a submit callback that is not a ReceiverActionInvoker,
                // throws ClassCastException here.
                val restart: @Composable () -> Unit = {
                    FeedScreen(
                        options,
                        formState,
                        onFormUpdate as DelegatingFunction1,
                        onFormSubmit as ReceiverActionInvoker,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, i)
            }
            1 -> {
                val restart: @Composable () -> Unit = {
                    showWatchList(
                        options,
                        formState,
                        onFormUpdate as DelegatingFunction1,
                        onFormSubmit as ReceiverActionInvoker,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, i)
            }
            else -> {
                // Unlike the other branches, this one needs the submit callback to be an
                // ActionDispatcher.
                val restart: @Composable () -> Unit = {
                    ListContent(
                        options,
                        formState,
                        onFormUpdate as DelegatingFunction1,
                        onFormSubmit as ActionDispatcher,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, i)
            }
        }
    }
}
