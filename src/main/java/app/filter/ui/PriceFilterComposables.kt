/*
 * Draws the entries of an image-based filter list with Compose. renderUiItem sends a real
 * selectable item to renderFilterItem, whose taps dispatch FilterAction.OnFilterItemTap through
 * onUiAction, and draws a skeleton from one shared fake value. renderItem then picks a layout by
 * ImageType: an image tile with a centred label and count, or a checkbox row with a round icon.
 * Both layouts use the same flags: updating applies the loading modifier, and isPlaceholder masks
 * the content and disables the clickable modifier.
 */
package app.filter.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.R
import app.pointer.lambda.DispatchLambda
import app.result.FilterAction
import app.result.FilterSectionHeader
import app.result.ImageFilterValue
import app.result.ImageType
import app.result.SelectableFilterItem
import app.result.Skeleton
import app.result.UpdatingWithImage
import app.theme.AppTheme
import app.theme2.ColorsLocal
import app.theme2.SpacingLocal
import app.ui.border.strokeBorder
import app.ui.components.FilterCheckbox
import app.ui.components.loading
import app.ui.divider.ListDivider
import app.ui.placeholder.placeholder
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter

@Composable
fun renderFilterItem(
    item: SelectableFilterItem,
    onUiAction: DispatchLambda
) {
    // The updating flag comes from the runtime type, so only UpdatingWithImage items get the
    // loading modifier; real items are never placeholders.
    renderItem(item = item.item, imageType = item.imageType, updating = item is UpdatingWithImage, isPlaceholder = false) {
        onUiAction.invoke(FilterAction.OnFilterItemTap(item))
    }
}

/**
 * One value is shared by every skeleton, so all skeletons of one type lay out alike behind the
 * placeholder mask.
 */
val imageFilterLabel = ImageFilterValue(200, "Image filter label")

@Composable
fun renderUiItem(
    uiItem: FilterSectionHeader,
    onUiAction: DispatchLambda
) {
    // Any other FilterSectionHeader subtype matches no branch and draws nothing.
    when (uiItem) {
        is SelectableFilterItem -> renderFilterItem(uiItem, onUiAction)
        is Skeleton -> uiItem.imageType.renderDefaultItem()
    }
}

@Composable
fun renderItem(
    item: ImageFilterValue,
    imageType: ImageType,
    updating: Boolean,
    isPlaceholder: Boolean,
    onCLick: () -> Unit
) = when (imageType) {
    ImageType.None -> renderTextItem(item = item, updating = updating, isPlaceholder = isPlaceholder, onClick = onCLick)
    ImageType.Icon -> renderIconItem(item = item, updating = updating, isPlaceholder = isPlaceholder, onClick = onCLick)
}

/**
 * isPlaceholder is true here, which disables the clickable modifier; the click lambda does nothing
 * in any case.
 */
@Composable
fun ImageType.renderDefaultItem() =
    renderItem(item = imageFilterLabel, imageType = this, updating = false, isPlaceholder = true) {}

@Composable
fun renderTextItem(
    item: ImageFilterValue,
    updating: Boolean,
    isPlaceholder: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .composed {
                // The theme lookups sit inside composed. An unselected item returns the chain
                // unchanged, so only a selected tile gets the rounded background.
                if (item.selected) background(AppTheme.colors.selectedBackground, AppTheme.shapes.medium) else this
            }
            .padding(AppTheme.dimens.itemPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Selection is shown twice: by the background above and by the 1-unit border whose colour
        // is chosen here.
        val borderColor = if (item.selected) AppTheme.colors.selectedBorder else AppTheme.colors.border
        // remember keeps one interaction source per tile across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // imagePadding comes last in the chain, so it insets the image inside the clipped stroke
        // border.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(),
                    enabled = !isPlaceholder,
                    role = Role.Image,
                    onClick = onClick
                )
                .loading(updating)
                .placeholder(isPlaceholder)
                .clip(AppTheme.shapes.medium)
                .strokeBorder(1, borderColor, AppTheme.shapes.medium)
                .padding(AppTheme.dimens.imagePadding),
            contentScale = ContentScale.Crop
        )
        val countColor = AppTheme.colors.secondaryText
        // The string resource is a format pattern filled with item.count; for example, a pattern
        // of "(%d)" with a count of 12 gives "(12)".
        val countText = String.format(LocalContext.current.getString(R.string.search_item_count), item.count)
        Text(
            text = buildAnnotatedString {
                append(item.label)
                append(" ")
                withStyle(SpanStyle(color = countColor)) {
                    append(countText)
                }
            },
            modifier = Modifier.placeholder(isPlaceholder),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun renderIconItem(
    item: ImageFilterValue,
    updating: Boolean,
    isPlaceholder: Boolean,
    onClick: () -> Unit
) {
    Column {
        val interactionSource = remember { MutableInteractionSource() }
        // The whole row is the tap target, with checkbox semantics. Here the placeholder masks
        // each child separately rather than the whole row.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(),
                    enabled = !isPlaceholder,
                    role = Role.Checkbox,
                    onClick = onClick
                )
                .loading(updating)
                .padding(horizontal = SpacingLocal.current.medium, vertical = SpacingLocal.current.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = rememberAsyncImagePainter(item.imageUrl, contentScale = ContentScale.Fit),
                contentDescription = null,
                modifier = Modifier
                    .placeholder(isPlaceholder)
                    .size(SpacingLocal.current.iconSize)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(SpacingLocal.current.small))
            Text(text = item.label, modifier = Modifier.placeholder(isPlaceholder))
            Spacer(modifier = Modifier.width(SpacingLocal.current.small))
            Text(
                text = String.format(LocalContext.current.getString(R.string.search_item_count), item.count),
                modifier = Modifier.placeholder(isPlaceholder),
                color = ColorsLocal.current.secondaryText
            )
            // weight(1f) gives this spacer the rest of the row width, which pushes the checkbox to
            // the end.
            Spacer(modifier = Modifier.width(SpacingLocal.current.medium).weight(1f))
            FilterCheckbox(
                checked = item.selected,
                onCheckedChange = remember(onClick) { { _: Boolean -> onClick() } },
                modifier = Modifier.placeholder(isPlaceholder)
            )
        }
        ListDivider(modifier = Modifier.placeholder(isPlaceholder))
    }
}

private val goldItem = ImageFilterValue(123, "Gold")
private val exploreType = ImageType.None
private val goldItemCopy = ImageFilterValue(123, "Gold")
private val iconType = ImageType.Icon
