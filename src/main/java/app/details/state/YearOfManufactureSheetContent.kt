/*
 * Shows a year selector in a bottom sheet for a form field. The picked year is kept in remembered
 * state seeded from the field's value, and confirming passes that year, the field and the sheet
 * controller to an action.
 */
package app.details.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.bottomsheet.SheetController
import app.ui.components.TextFieldState
import app.ui.compose2.ActionLambda
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto

object YearOfManufactureSheetContent {
    @Composable
    operator fun invoke(sheetController: SheetController, formInputScope: TextFieldState) {
        val selected = remember { mutableStateOf(formInputScope.value) }
        // The field's value must be a YearOfManufactureDto or null, or this cast throws.
        val year = selected.component1() as YearOfManufactureDto?
        YearSelector(
            selected = year,
            onSelect = selected.component2(),
            onConfirm = ActionLambda(
                textFieldState = formInputScope,
                selected = year,
                sheetController = sheetController,
                id = 26
            ),
            onDismiss = null
        )
    }
}
