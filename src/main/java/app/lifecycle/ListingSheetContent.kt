/*
 * Builds the content of a bottom sheet for one item: a scrollable column with the item's title and
 * a full-width button labelled with its button text. The function itself is not composable. It
 * returns a composable lambda with a BottomSheetScope receiver, for a sheet host to run.
 */
package app.lifecycle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.PrimaryButton
import app.sheets.BottomSheetScope
import app.theme.LocalDimens
import app.widgets.HeadlineText
import com.branerix.mobile.model.api.response.NormeVioItemDto

internal fun ListingSheetContent(
    item: NormeVioItemDto,
): @Composable BottomSheetScope.() -> Unit = sheet@{
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LocalDimens.current.horizontalPadding)
    ) {
        HeadlineText(item.title)
        Spacer(Modifier.height(LocalDimens.current.spacingLarge))
        // The sheet@ label is needed to reach the BottomSheetScope, because `this` inside Column
        // is the ColumnScope. Pressing the button only dismisses the sheet.
        PrimaryButton(
            onClick = this@sheet::animateToDismiss,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(item.buttonText)
        }
        Spacer(Modifier.height(LocalDimens.current.spacingSmall))
    }
}
