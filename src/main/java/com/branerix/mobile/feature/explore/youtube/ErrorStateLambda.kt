/*
 * Renders an error state as a composable callback: invoking it passes the stored error data and
 * reload action to one of two error renderers, chosen by caseIndex.
 */
package com.branerix.mobile.feature.explore.youtube

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.branerix.mobile.feature.normevio.show.details.ObdaLiaContent
import com.branerix.mobile.model.domain.ErrorData

class ErrorStateLambda(
    val errorData: ErrorData,
    val onReload: Function0<*>,
    val changed: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        val newFlags = updateChangedFlags(changed or 1)
        // Zero picks ItemContent.errorItem; every other value picks ObdaLiaContent.errorContent.
        when (caseIndex) {
            0 -> ItemContent.errorItem(errorData, onReload, composer, newFlags)
            else -> ObdaLiaContent.errorContent(errorData, onReload, composer, newFlags)
        }
    }
}
