package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.SheetController
import buttons.PrimaryButton as Primary
import modifiers.verticalScrollable as scrollable

// Names of the style guide under the package that the image upload's tip sheet imports them from.

/** The body scope of a bottom sheet ([SheetController]), under the name the tip sheet casts its scope to. */
typealias C24BottomSheetScope = SheetController

/** The filled main action ([buttons.PrimaryButton]). */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = Primary(text, onClick, modifier)

/** Scrolls the content vertically ([modifiers.verticalScrollable]). */
@Composable
fun Modifier.verticalScrollable(): Modifier = scrollable()

/** [items] one under the other, each after a bullet. */
@Composable
fun BulletList(items: List<String>) {
    Column {
        items.forEach { item ->
            Row {
                Text("\u2022 ")
                Text(item)
            }
        }
    }
}
