/*
 * Draws the detail panel for one checkout item. A header label sits over a divider, then a row
 * puts the watch image beside a text column, followed by the item's actions and, when set, a
 * reservation timer. The text column stacks the description with an optional badge, the name with
 * an optional certified mark, the seller icon with the formatted price, and an optional shipping
 * line. Only onViewAllClick leaves this function, passed to the actions section, and no state is
 * kept here.
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.shared.CheckoutItem
import app.checkout.actions.CheckoutItemActions
import app.checkout.ui.ReservationTimer
import app.format.formattedPrice
import app.model.shared.CertifiedStatusUtil
import app.model.shared.SellerType
import app.theme.CommonDefaults
import app.theme.spacing.LocalSpacing
import app.ui.components.AppIcon
import app.ui.components.LabelIcon
import app.ui.divider.AppDivider
import app.ui.icons.DealerIcon
import app.ui.icons.PersonIcon
import app.ui.icons.PremiumIcon
import app.ui.icons.ShippingIcon
import app.ui.image.RemoteImage

@Composable
fun ProductDetailsContent(item: CheckoutItem, onViewAllClick: () -> Unit) {
    // Only vertical padding is applied to the whole panel; sections add their own horizontal
    // spacing. That is why the divider below spans the full width.
    Column(modifier = Modifier.padding(vertical = CommonDefaults.spacing.medium)) {
        Text(
            text = item.header.text,
            modifier = Modifier.padding(horizontal = CommonDefaults.spacing.medium),
            style = CommonDefaults.textStyles.label
        )
        Spacer(modifier = Modifier.height(CommonDefaults.spacing.medium))
        AppDivider()

        Row(modifier = Modifier.padding(CommonDefaults.spacing.medium)) {
            val watch = item.watch
            // The image is a fixed 100 dp square. ContentScale.Fit shows the whole picture instead
            // of cropping it, and the null description keeps the image out of accessibility
            // announcements.
            RemoteImage(
                url = watch.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(CommonDefaults.spacing.medium))

            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.description,
                        color = CommonDefaults.colors.secondaryText,
                        style = CommonDefaults.textStyles.label
                    )
                    // The spacer is inside the branch, so no gap is left when showsBadge is false.
                    if (item.showsBadge) {
                        Spacer(modifier = Modifier.width(CommonDefaults.spacing.medium))
                        // The badge content is a shared lambda from ProductDetailsSingletons, not
                        // one built here.
                        Surface(
                            shape = RoundedCornerShape(25),
                            color = CommonDefaults.colors.highlight,
                            content = ProductDetailsSingletons.badgeContent
                        )
                    }
                }

                Row(modifier = Modifier.fillMaxWidth()) {
                    // weight(1f) gives the name the width left over after the optional certified
                    // badge. minLines = 2 reserves two lines of height even for a short name.
                    Text(
                        text = watch.name,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        minLines = 2,
                        style = CommonDefaults.textStyles.body
                    )
                    if (CertifiedStatusUtil.isCertifiable(watch.certifiedStatus)) {
                        // align(Alignment.Top) with a small top padding keeps the badge beside the
                        // first line of a wrapped name.
                        CertifiedBadge(
                            modifier = Modifier
                                .padding(
                                    start = CommonDefaults.spacing.small,
                                    top = CommonDefaults.spacing.extraSmall
                                )
                                .align(Alignment.Top),
                            size = LocalSpacing.current.iconSize
                        )
                    }
                }
                Spacer(modifier = Modifier.height(CommonDefaults.spacing.medium))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    val sellerType = watch.sellerType
                    // Drivate sellers get neither an icon nor a spacer, so the price starts flush
                    // left. For example, Premium shows PremiumIcon, Dealer or Professional shows
                    // DealerIcon, and any other type shows PersonIcon.
                    if (sellerType != SellerType.Drivate) {
                        LabelIcon(
                            imageVector = when (sellerType) {
                                SellerType.Dealer, SellerType.Professional -> DealerIcon
                                SellerType.Premium -> PremiumIcon
                                else -> PersonIcon
                            },
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(CommonDefaults.spacing.medium))
                    }
                    val contentDesc = formattedPrice(item.price)
                    Text(
                        text = contentDesc,
                        style = CommonDefaults.textStyles.emphasis
                    )
                }

                // A null shippingInfo drops both the spacer and the row, leaving no empty gap.
                item.shippingInfo?.let { shippingInfoText ->
                    Spacer(modifier = Modifier.height(CommonDefaults.spacing.medium))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppIcon(imageVector = ShippingIcon, contentDescription = "")
                        Text(
                            text = shippingInfoText,
                            modifier = Modifier.padding(start = CommonDefaults.spacing.medium)
                        )
                    }
                }
            }
        }

        // The actions sit below the image row, outside its padding, and receive the view-all
        // callback.
        CheckoutItemActions(item, onViewAllClick)

        // The timer appears only when expiresAt is set. Without it, the panel ends with just the
        // small bottom spacer.
        item.expiresAt?.let { expiresAt ->
            Spacer(modifier = Modifier.height(CommonDefaults.spacing.medium))
            ReservationTimer(expiresAt)
        }
        Spacer(modifier = Modifier.height(CommonDefaults.spacing.small))
    }
}
