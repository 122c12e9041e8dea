/*
 * Runs one click handler chosen by kind, casting the captured data and callback to the types that
 * kind expects; a mismatched pair throws ClassCastException.
 */
package com.branerix.mobile.feature.normevio.show.details

import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.watch.action.SelectPage
import app.watch.action.NormeVioItemData

internal class ClickActionLambda(
    private val onClick: Function<*>,
    private val data: Any,
    private val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            // Passes the item's relative sell URL, which may be null, with true as the second
            // argument.
            0 -> {
                val uri = (data as NormeVioItemData).sellWatchRelativeUrl
                (onClick as Function2<Uri?, Boolean, Unit>).invoke(uri, true)
            }
            1 -> {
                val currentPage = (data as PagerState).currentPage
                (onClick as Function1<Any, Unit>).invoke(SelectPage(currentPage))
            }
            // The flag is set before the callback runs.
            2 -> {
                (data as MutableState<Boolean>).value = true
                (onClick as Function0<Unit>).invoke()
            }
            else -> (onClick as Function1<Uri, Unit>).invoke(data as Uri)
        }
    }
}
