/*
 * Renders a select bottom sheet's content from items. The four arguments are cast in order to
 * SheetController, TextFieldState, Composer and a flag number. When isFillWidth is set, the items
 * go through SelectBottomSheetList together with the item content. Otherwise the item content is
 * invoked directly with the scope and the whole list.
 */
package app.imageloader

import p0.g
import app.ui.components.TextFieldState

import handlers.SelectionLambda

import androidx.compose.runtime.Composer

import app.ui.compose3.ScreenLambda

import selectlist.SelectBottomSheetList

import app.bottomsheet.SheetController

/**
 * Content of a select bottom sheet input: either a full-size list of [items] or the plain item content.
 */
internal class C24SelectBottomSheetContent(
    private val items: List<Any?>,
    private val isFillWidth: Boolean,
) : Mb.o_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as SheetController
        val formInputScope = p2 as TextFieldState
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Bits 1–3 describe the scope: if changed leaves them zero, 4 or 2 is set from
        // composer.g(scope). Bits 4–6 get 32 or 16 the same way for formInputScope.
        var mask = if ((changed and 0xe) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            mask = mask or (if (composer.g(formInputScope)) 32 else 16)
        }
        // The body is skipped only when the masked flags equal 146 and the composer is skipping.
        // For example, changed 0 with both checks false gives 18, which is not 146, so the body
        // runs.
        if ((mask and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val itemContent = x0.f_2.composableLambda(composer, -723453486, ScreenLambda(formInputScope, 7))
            if (isFillWidth) {
                composer.startReplaceableGroup(-1667785972)
                SelectBottomSheetList(
                    scope,
                    items,
                    SelectionLambda(10),
                    androidx.compose.foundation.layout.d_2.c,
                    SelectSheetComposables.listContent,
                    itemContent,
                    composer,
                    (mask and 0xe) or 0x36dc0,
                    0,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1667424791)
                itemContent.invoke(scope, items, composer, (mask and 0xe) or 0x1c0)
                composer.endReplaceableGroup()
            }
        }
        return Unit
    }
}
