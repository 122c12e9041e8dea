/*
 * Renders the image-upload tips in one of two forms, chosen by the variant number. Variant 0 draws
 * the compact tip banner, and every other value draws the full bottom-sheet content. The sheet
 * form is a scrolling column with the headline, three bullet tips, two rows of three example
 * images, and a button that hides the sheet. The two instances in the companion object are meant
 * to be handed around as composable lambdas. Their argument is read only in the sheet form.
 */
package app.evsatec.imageupload

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.evsatec.ui.ImageUploadTipBanner
import app.evsatec.ui.ImageUploadTipImage
import app.localization.translations
import app.theme.C24Theme
import app.ui.components.BulletList
import app.ui.components.C24BottomSheetScope
import app.ui.components.PrimaryButton
import app.ui.components.verticalScrollable
import com.branerix.mobile.model.domain.gotItLabel

/** Renders the image-upload tips, either as a grid item (variant 0) or as bottom-sheet content. */
class ImageUploadTipRenderer(
    val variant: Int
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (variant) {
            // The scope argument is ignored here, so GRID_ITEM can be invoked with any value.
            0 -> ImageUploadTipBanner()
            else -> {
                // A cast with no check: any argument other than a C24BottomSheetScope throws
                // ClassCastException. BOTTOM_SHEET must therefore be invoked with the sheet's own
                // scope.
                val sheetScope = scope as C24BottomSheetScope
                Column(
                    modifier = Modifier
                        .padding(horizontal = C24Theme.spacing.medium)
                        .verticalScrollable()
                ) {
                    Text(
                        text = translations().get("private-seller.add-funnel.image-upload.tip.headline"),
                        style = C24Theme.typography.headline
                    )
                    Spacer(Modifier.height(C24Theme.spacing.medium))
                    // The three bullets are fixed translation keys; adding a tip means adding a
                    // key here and in the translations.
                    BulletList(
                        listOf(
                            translations().get("private-seller.add-funnel.image-upload.tip.bullet1"),
                            translations().get("private-seller.add-funnel.image-upload.tip.bullet2"),
                            translations().get("private-seller.add-funnel.image-upload.tip.bullet3")
                        )
                    )
                    Spacer(Modifier.height(C24Theme.spacing.large))
                    // Each image has weight 1 with fill set to true, so the three split whatever
                    // width remains after the two small spacers into equal shares.
                    Row {
                        ImageUploadTipImage(
                            painterResource(2131231813),
                            translations().get("private-seller.add-funnel.image-upload.tip.watch-frontside"),
                            Modifier.weight(1.0f, true)
                        )
                        Spacer(Modifier.width(C24Theme.spacing.small))
                        ImageUploadTipImage(
                            painterResource(2131231814),
                            translations().get("private-seller.add-funnel.image-upload.tip.watch-left-side"),
                            Modifier.weight(1.0f, true)
                        )
                        Spacer(Modifier.width(C24Theme.spacing.small))
                        ImageUploadTipImage(
                            painterResource(2131231815),
                            translations().get("private-seller.add-funnel.image-upload.tip.watch-right-side"),
                            Modifier.weight(1.0f, true)
                        )
                    }
                    Spacer(Modifier.height(C24Theme.spacing.small))
                    // This row repeats the first row's weights and spacers, so its tiles line up
                    // with the tiles above.
                    Row {
                        ImageUploadTipImage(
                            painterResource(2131231810),
                            translations().get("private-seller.add-funnel.image-upload.tip.watch-backside"),
                            Modifier.weight(1.0f, true)
                        )
                        Spacer(Modifier.width(C24Theme.spacing.small))
                        ImageUploadTipImage(
                            painterResource(2131231812),
                            translations().get("private-seller.add-funnel.image-upload.tip.watch-bracelet"),
                            Modifier.weight(1.0f, true)
                        )
                        Spacer(Modifier.width(C24Theme.spacing.small))
                        ImageUploadTipImage(
                            painterResource(2131231811),
                            translations().get("private-seller.add-funnel.image-upload.tip.watch-scope-of-delivery"),
                            Modifier.weight(1.0f, true)
                        )
                    }
                    Spacer(Modifier.height(C24Theme.spacing.large))
                    // remember keyed on sheetScope keeps one click lambda across recompositions
                    // and rebuilds it only when a different scope is passed in.
                    PrimaryButton(
                        text = translations().gotItLabel(),
                        onClick = remember(sheetScope) { { sheetScope.hide() } },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val GRID_ITEM = ImageUploadTipRenderer(0)

        @JvmField
        val BOTTOM_SHEET = ImageUploadTipRenderer(1)
    }
}
