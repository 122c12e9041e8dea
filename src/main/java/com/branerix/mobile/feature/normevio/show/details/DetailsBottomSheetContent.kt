package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.runtime.Composable
import app.bottomsheet.SheetController
import app.watch.action.LoadedItemState
import specs.SpecsContent
import p0.G
import p0.U

/**
 * Sheet body listing the loaded item's specs. Everything comes from state except the composer and
 * flags.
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
            val additionalData = state.additionalData
            val restart: @Composable () -> Unit = {
                SpecsContent(
                    additionalData.caseDetails,
                    state.certificateUrl,
                    additionalData.caliberDetails,
                    additionalData.braceletDetails,
                    additionalData.functions,
                    additionalData.gender,
                    additionalData.otherAttributes,
                    additionalData.note
                )
            }
            (restart as (p0.o_2?, Int) -> Unit)(composer, 19136512)
        }
    }
}
