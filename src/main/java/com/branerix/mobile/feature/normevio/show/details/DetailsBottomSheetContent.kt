package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.runtime.Composable
import app.bottomsheet.SheetController
import app.watch.action.LoadedItemState
import app.ui.compose.SpecsContent
import p0.G
import p0.U

/**
 * Sheet body listing the loaded item's specs. Everything comes from state except the composer and
 * flags; the state must hold an item.
 */
class DetailsBottomSheetContent(
    val state: LoadedItemState
) : Function3<SheetController, p0.o_2, Int, Unit> {

    override fun invoke(sheetController: SheetController, composer: p0.o_2, changed: Int) {
        // When the masked change bits equal 16 and the composer allows skipping, nothing is
        // recomposed.
        if ((changed and 0x51) == 16 && composer.G()) {
            composer.U()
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
            (restart as (p0.o_2?, Int) -> Unit)(composer, 19136512)
        }
    }
}
