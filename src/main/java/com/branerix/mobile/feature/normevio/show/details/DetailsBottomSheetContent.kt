/*
 * Renders the specs sheet for a loaded item by feeding its reference id and the fields of its
 * additionalData into SpecsContent.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.runtime.Composable
import app.bottomsheet.SheetController
import app.watch.action.LoadedItemState
import app.ui.compose.SpecsContent
import androidx.compose.runtime.Composer

/**
 * Sheet body listing the loaded item's specs. Everything comes from state except the composer and
 * flags; the state must hold an item.
 */
class DetailsBottomSheetContent(
    val state: LoadedItemState
) : Function3<SheetController, Composer, Int, Unit> {

    override fun invoke(sheetController: SheetController, composer: Composer, changed: Int) {
        // When the composer reports that nothing relevant changed and allows skipping, the
        // previous sheet content is kept and nothing is read from state.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = state.data!!
            val additionalData = item.additionalData
            val restart: @Composable () -> Unit = {
                SpecsContent(
                    null,
                    item.refId,
                    additionalData.gender,
                    additionalData.case,
                    additionalData.bracelet,
                    additionalData.caliber,
                    additionalData.functions,
                    additionalData.otherAttributes
                )
            }
            (restart as (Composer?, Int) -> Unit)(composer, 19136512)
        }
    }
}
