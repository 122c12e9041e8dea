/*
 * Renders one of twenty-four Compose bodies picked by the integer kind, drawing its inputs from
 * three untyped slots that each branch casts to the types it expects. A caller must pair a kind
 * with values of matching types: a mismatched slot fails with a cast error while composing, or
 * later when a generic element or function is used. The two secondary constructors fix kind 4 and
 * kind 19 and take their arguments in a different order. Branches read spacing, colours,
 * typography and translated strings from composition locals. Several branches wrap callbacks in
 * remember so recomposition reuses one instance while the keys stay equal.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.ui.compose

import app.ui.compose2.ActionLambda
import actions.SectionState
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import buttonicons.ButtonIcon
import buttons.PrimaryButton
import buttons.RowKind
import jalnora.JalnoRaFormState
import buyingagentform.JalnoRaLambdas
import buyingagentform.FieldChangeLambda
import charts.pointOffset
import chips.TabChip
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import app.watch.action.NormeVioItemData as CollectionItem
import collection.CollectionItemDetails
import com.branerix.mobile.feature.explore.youtube.ExploreActionLambda
import com.branerix.mobile.feature.explore.youtube.VideosTabLambdas
import com.branerix.mobile.feature.normevio.show.details.DetailsPagerContent
import com.branerix.mobile.feature.normevio.show.details.DismissDialogAction
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.domain.SearchCount
import com.branerix.mobile.model.domain.actionText
import com.branerix.mobile.model.domain.confirmText
import com.branerix.mobile.model.domain.countText
import com.branerix.mobile.model.domain.fillPlaceholder
import com.branerix.mobile.viewcontroller.TabItem
import com.branerix.mobile.viewcontroller.TabsState
import com.branerix.mobile.viewcontroller.ViewController
import dates.formatDate
import dates.formatLocalDate
import design.ChevronButton
import design.DesignTheme
import entries.EntryOptions
import environment.CompactWindow
import environment.ExpandedWindow
import environment.LocalLocale
import localization.LocalTranslations
import environment.MediumWindow
import environment.WindowSize
import filters.FilterOptions
import filters.FilterOptionsState
import filters.OptionsStyle
import filters.SortOptionsState
import filters.StateLambda
import formatting.SharedLambda
import forms.ContactMethodPicker
import forms.RichText
import iconbuttons.IconTextButton
import app.ui.icons.AppIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.TimeZone
import kotlin.time.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import links.LinkButton
import links.SmallLinkButton
import links.TextLambda
import models.LinkedAccount
import com.branerix.mobile.model.domain.PriceFormat
import models.PricePoint
import models.SearchSummary
import models.WatchEntry
import placeholder.loadingPlaceholder
import pagertabs.PagerTab
import percent.PercentFormat
import plotting.ChartPoint
import positions.ContentPosition
import profile.ProfileViewModel
import pushsettings.PushSettingsNavigator
import selection.ChartSelection
import sizes.ButtonSize
import tabs.TabClickLambda
import textfields.FormTextField
import tokens.LocalColors
import tokens.LocalSpacing
import tokens.LocalTypography
import vectors.CloseIcon
import visuals.PointMarkers
import visuals.formatChange
import widgets.CheckmarkIcon
import widgets.EntryRow

/**
 * Composable content bodies selected by [kind]; [first], [second] and [third] hold the values
 * that each body works on.
 */
class ContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    /**
     * Builds a kind-4 row: second is the optional caption, third is the optional link text, and
     * first is the link's click handler.
     */
    constructor(second: String?, third: String?, first: () -> Unit) : this(first, second, third, 4)

    /**
     * Builds a kind-19 row: second is the label text, first is the button's click handler, and
     * third is the icon drawn inside the button.
     */
    constructor(second: String, first: () -> Unit, third: ButtonIcon) : this(first, second, third, 19)

    /**
     * Chooses a body by kind and casts first, second and third to that branch's types. Casts to
     * generic types such as List<PricePoint> or (Any?) -> Unit check only the erased class, so a
     * wrong element or argument type surfaces later when it is used. The same instance renders the
     * same branch on every recomposition because all four fields are immutable.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Kinds 0 through 22 have their own branches; any other value, including a negative one,
        // falls to the last branch, which treats first as PagerTab items.
        when (kind) {
            0 -> {
                // The row is at least 44 dp tall yet can grow with wrapped text, and padding is
                // added after the size constraints so it sits inside them.
                val modifier = Modifier
                    .sizeIn(minHeight = 44.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.small)
                // The value may be null; both layouts then show a dash instead of an empty line.
                val value = third as String?
                when (first as LabelLayout) {
                    // Horizontal gives label and value equal weight, so each takes half the width
                    // whatever the text lengths.
                    LabelLayout.Horizontal -> Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                        Text(second as String, Modifier.weight(1f))
                        Text(value ?: "-", Modifier.weight(1f), style = LocalTypography.current.caption)
                    }
                    // Vertical stacks the label above the value, with the value in caption style.
                    LabelLayout.Vertical -> Column(modifier) {
                        Text(second as String)
                        Text(value ?: "-", style = LocalTypography.current.caption)
                    }
                }
            }
            1 -> {
                // Only a Center position stretches the column to full width; any other position
                // leaves it wrapping its content.
                val modifier = if (first as ContentPosition == ContentPosition.Center) Modifier.fillMaxWidth() else Modifier
                // The content is a ColumnScope extension, so it can use column modifiers such as
                // weight, and it receives the section state taken from third.
                val content = second as @Composable ColumnScope.(SectionState) -> Unit
                Column(modifier) {
                    content(third as SectionState)
                }
            }
            // The entry row receives null as its first argument, followed by the entry, its
            // options and the tap callback.
            2 -> EntryRow(null, first as WatchEntry, second as EntryOptions, third as () -> Unit)
            3 -> {
                // Group rows get large vertical padding and all other row kinds get small padding,
                // so grouped rows are set further apart.
                val verticalPadding = if (first as RowKind == RowKind.Group) {
                    LocalSpacing.current.large
                } else {
                    LocalSpacing.current.small
                }
                val leading = second as @Composable RowScope.() -> Unit
                val trailing = third as @Composable () -> Unit
                // The minimum height matches a medium button so rows with and without trailing
                // buttons line up, and SpaceBetween pushes the two slots to opposite edges.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = ButtonSize.Medium.height)
                        .padding(vertical = verticalPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Leading runs in RowScope and can use weight; trailing is a plain composable.
                    leading()
                    trailing()
                }
            }
            4 -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null caption is skipped and the link moves to the start edge; if both texts
                // are null the row is empty.
                val label = second as String?
                if (label != null) {
                    Text(label, style = LocalTypography.current.caption)
                }
                val linkText = third as String?
                if (linkText != null) {
                    // The link appears only when link text exists, and tapping it calls first.
                    SmallLinkButton(text = linkText, onClick = first as () -> Unit)
                }
            }
            5 -> {
                // A teaser card: second is the close handler and third is the link handler.
                val teaser = first as Teaser
                Row(
                    modifier = Modifier
                        .padding(start = DesignTheme.spacing.large)
                        .padding(top = DesignTheme.spacing.large)
                        .padding(bottom = DesignTheme.spacing.medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    val context = LocalContext.current
                    // Coil loads the teaser image at its original size with a 100 ms crossfade;
                    // the painter is remembered per request.
                    val painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(context)
                            .data(teaser.imageUrl)
                            .crossfade(100)
                            .size(Size.ORIGINAL)
                            .build()
                    )
                    // The image is 80 dp tall and square through aspectRatio(1f), and shows a
                    // loading placeholder while the painter state is Loading.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = DesignTheme.spacing.large)
                            .height(80.dp)
                            .aspectRatio(1f)
                            .align(Alignment.Top)
                            .loadingPlaceholder(painter.state is AsyncImagePainter.State.Loading),
                        contentScale = U0.i_2.d,
                    )
                    // Weight 1 lets the text column take whatever width the image and close icon
                    // leave.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            teaser.title,
                            Modifier.padding(bottom = DesignTheme.spacing.small),
                            style = DesignTheme.typography.titleMedium,
                        )
                        // The body is rendered as rich text rather than plain Text.
                        RichText(teaser.text, style = DesignTheme.typography.bodyStrong)
                        LinkButton(teaser.linkText, onClick = third as () -> Unit)
                    }
                    // Tapping the close icon calls second; the padding comes after clickable, so
                    // the padded area is also tappable.
                    AppIcon(
                        CloseIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = second as () -> Unit)
                            .padding(end = DesignTheme.spacing.large),
                    )
                }
            }
            // A wrapping row of three parts: the since-date label, the absolute change, and the
            // percent change when one is present.
            6 -> FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(DesignTheme.spacing.extraSmall),
                horizontalArrangement = Arrangement.Center,
            ) {
                val translations = LocalTranslations.current
                // The translated since-date template is filled with first's date formatted with
                // the yMMM pattern, and a colon is appended.
                Text(
                    "${fillPlaceholder(translations.translate("watch-collection.item-details.since-date"), formatDate((first as PricePoint).date, "yMMM"))}:"
                )
                Spacer(Modifier.width(DesignTheme.spacing.large))
                // The change values come from second, not from the point whose date is shown.
                val point = second as PricePoint
                val change = point.change
                // The absolute change is formatted with the price format held in third.
                val changeText = formatChange(change, SharedLambda(third as PriceFormat, 9))
                // Colour follows the sign: 12.5 is positive, -3.0 negative and 0.0 neutral.
                val changeColor = if (change > 0.0) {
                    DesignTheme.colors.positive
                } else if (change < 0.0) {
                    DesignTheme.colors.negative
                } else {
                    DesignTheme.colors.neutral
                }
                Text(changeText, color = changeColor)
                Spacer(Modifier.width(DesignTheme.spacing.large))
                // A null percent leaves out the percent text and its colour entirely.
                val changePercent = point.changePercent
                if (changePercent != null) {
                    val percent = changePercent.toDouble()
                    val percentText = formatChange(percent, PercentFormat.instance)
                    // The same sign rule applies: 4.2 percent is positive, -1.0 negative and 0
                    // neutral.
                    val percentColor = if (percent > 0.0) {
                        DesignTheme.colors.positive
                    } else if (percent < 0.0) {
                        DesignTheme.colors.negative
                    } else {
                        DesignTheme.colors.neutral
                    }
                    Text(percentText, color = percentColor)
                }
            }
            7 -> {
                // Only points whose highlighted flag is true are kept; a null flag counts as
                // false.
                val points = (first as List<PricePoint>).filter { it.highlighted ?: false }
                // Each point's date and value are mapped to an offset using the float array held
                // in second.
                val chartPoints = points.map { point ->
                    val offset = pointOffset(second as FloatArray, point.date, point.value)
                    // Reading State.value during composition subscribes this body, so a new
                    // selection recomposes the markers.
                    val selection = (third as State<ChartSelection?>).value
                    // Points to the right of the selected one get the highlight colour.
                    val color = if (selection != null && offset.x > selection.offset.x) {
                        LocalColors.current.highlight
                    } else {
                        LocalColors.current.neutral
                    }
                    ChartPoint(offset, color)
                }
                // The markers span the full width so their offsets match the chart's coordinate
                // space.
                PointMarkers(chartPoints, Modifier.fillMaxWidth())
            }
            // The remove-link button's action is an ActionLambda over the profile view model, the
            // linked account and a boolean state, cast to a no-argument function.
            8 -> PrimaryButton(
                text = LocalTranslations.current.translate("user.social-login.profile.remove-link.remove-button"),
                onClick = ActionLambda(first as ProfileViewModel, second as LinkedAccount, third as MutableState<Boolean>, 17) as () -> Unit,
            )
            // Filter options take their state, a change callback and a display style.
            9 -> FilterOptions(first as FilterOptionsState, second as (Any?) -> Unit, third as OptionsStyle)
            // The same shape as the filter branch, with sort-options state as its first argument.
            10 -> android.support.v4.media.session.a_2.N(
                first as SortOptionsState,
                second as (Any?) -> Unit,
                third as OptionsStyle,
            )
            11 -> {
                // An e-mail field bound to the form's email value.
                val form = first as JalnoRaFormState
                // A non-empty error list marks the field as in error, and the errors are passed on
                // for display.
                val errors = second as List<String>
                val onEvent = third as (Any?) -> Unit
                // The e-mail keyboard type is used, and remember(onEvent) keeps one change handler
                // instance while onEvent is unchanged.
                FormTextField(
                    value = form.email,
                    modifier = Modifier.fillMaxWidth(),
                    isError = errors.isNotEmpty(),
                    label = LocalTranslations.current.translate("watch.details.jalnoRa.form.contact.mail"),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                    onValueChange = remember(onEvent) { FieldChangeLambda(onEvent, 0) },
                    leadingIcon = JalnoRaLambdas.emailIcon,
                    errors = errors,
                    singleLine = true,
                )
            }
            12 -> {
                // A contact-method picker showing the form's current method and its list of
                // options.
                val form = first as JalnoRaFormState
                val pickerVisible = second as MutableState<Boolean>
                val onEvent = third as (Any?) -> Unit
                // Both callbacks are remembered on their source objects; the dismiss handler is
                // built over the picker-visibility state and the select handler over onEvent.
                ContactMethodPicker(
                    selected = form.contactMethod,
                    onDismiss = remember(pickerVisible) { StateLambda(pickerVisible, 10) },
                    options = form.contactMethods,
                    onSelect = remember(onEvent) { FieldChangeLambda(onEvent, 1) },
                    header = null,
                )
            }
            // The push-settings button's action is an ActionLambda over the Android context, the
            // navigator and a boolean state.
            13 -> PrimaryButton(
                text = LocalTranslations.current.translate("push-notifications.activate.settings.title"),
                onClick = ActionLambda(first as Context, second as PushSettingsNavigator, third as MutableState<Boolean>, 19) as () -> Unit,
            )
            // A subcomposed tab row whose tabs, divider and indicator come from the three slots.
            14 -> {
                val tabs = first as @Composable () -> Unit
                val divider = second as @Composable () -> Unit
                val indicator = third as @Composable (List<TabPosition>) -> Unit
                // The measure policy is rebuilt only when one of the three lambdas changes;
                // otherwise recomposition reuses it.
                SubcomposeLayout(
                    modifier = Modifier.fillMaxWidth(),
                    measurePolicy = remember(tabs, divider, indicator) { X7.r_2(tabs, divider, indicator) },
                )
            }
            // A banner laid out in a Box, with the close button aligned to the top end.
            15 -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                val onDismiss = first as () -> Unit
                // The close button calls first through a wrapping lambda and has a fixed 30 dp
                // size.
                IconButton(
                    onClick = { onDismiss() },
                    modifier = Modifier
                        .padding(DesignTheme.spacing.small)
                        .size(30.dp),
                    content = VideosTabLambdas.closeButtonContent,
                )
                // The row holds the banner image and a text column; it fills the width.
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(2131231033),
                        contentDescription = "",
                        modifier = Modifier.padding(
                            horizontal = DesignTheme.spacing.large,
                            vertical = DesignTheme.spacing.small,
                        ),
                    )
                    // End and top padding keep the text clear of the edges.
                    Column(Modifier.padding(top = DesignTheme.spacing.large, end = DesignTheme.spacing.large)) {
                        // second supplies the banner heading, shown in the secondary text colour.
                        Text(
                            second as String,
                            Modifier.padding(bottom = DesignTheme.spacing.extraSmall),
                            color = DesignTheme.colors.textSecondary,
                            style = DesignTheme.typography.bodyStrong,
                        )
                        val translations = LocalTranslations.current
                        Text(
                            translations.translate("youtube.banner.text"),
                            Modifier.padding(bottom = DesignTheme.spacing.extraSmall),
                            style = DesignTheme.typography.bodyMedium,
                        )
                        // The link's handler is third.
                        LinkButton(
                            LocalTranslations.current.translate("youtube.banner.linkText"),
                            onClick = third as () -> Unit,
                        )
                        // The spacer adds bottom space below the link.
                        Spacer(Modifier.height(DesignTheme.spacing.small))
                    }
                }
            }
            // Each page of the pager in first renders the details content from second, with third
            // as the event callback.
            16 -> HorizontalPager(
                state = first as PagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(LocalColors.current.background),
            ) { page ->
                DetailsPagerContent(1, second as CollectionItemDetails, third as (Any?) -> Unit)
                    .invoke(this, page)
            }
            // The confirm button's action is a DismissDialogAction over the callback, the
            // collection item and a boolean state.
            17 -> PrimaryButton(
                text = confirmText(LocalTranslations.current),
                onClick = DismissDialogAction(first as (Any?) -> Unit, second as CollectionItem, third as MutableState<Boolean>, 1) as () -> Unit,
            )
            // The content is wrapped in a saveable state provider keyed by the view controller's
            // key, so state saved under that key is restored when the same key is composed again.
            18 -> {
                val key = (second as ViewController).stateHolderKey
                val content = third as @Composable () -> Unit
                (first as SaveableStateHolder).SaveableStateProvider(key) { content() }
            }
            // A label on the left and an icon text button on the right, pushed apart by
            // SpaceBetween.
            19 -> Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // End padding keeps the label from touching the button.
                Text(second as String, Modifier.padding(end = LocalSpacing.current.small))
                val icon = third as ButtonIcon
                // The button's text is the shared action text, and the icon is drawn from third.
                IconTextButton(
                    onClick = first as () -> Unit,
                    text = actionText(LocalTranslations.current),
                    icon = { SharedLambda(icon, 29).invoke(currentComposer, 0) },
                )
            }
            // The body runs in the caller's BoxScope so that align is available on its children.
            20 -> with(first as BoxScope) {
                // The close icon at the top end calls second; its padding comes after clickable,
                // so the padding is also tappable.
                val onClose = second as () -> Unit
                AppIcon(
                    CloseIcon,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(onClick = { onClose() })
                        .padding(DesignTheme.spacing.large),
                )
                // The when yields a value and has no else branch, so these three window classes
                // cover every WindowSize; larger windows get larger title and description styles.
                val (titleStyle, descriptionStyle) = when ((third as State<WindowSize>).value) {
                    is CompactWindow -> DesignTheme.typography.titleLarge to DesignTheme.typography.bodyMedium
                    is MediumWindow -> DesignTheme.typography.displayMedium to DesignTheme.typography.titleLarge
                    is ExpandedWindow -> DesignTheme.typography.displayLarge to DesignTheme.typography.displayMedium
                }
                // The text column is aligned inside the caller's Box using the alignment held in
                // that value.
                Column(Modifier.align(B0.a_2.X)) {
                    val translations = LocalTranslations.current
                    // The title uses the accent colour and the style chosen for the window size.
                    Text(
                        translations.translate("notepad.pca.title"),
                        Modifier.padding(horizontal = DesignTheme.spacing.large),
                        color = DesignTheme.colors.accent,
                        style = titleStyle,
                    )
                    Text(
                        translations.translate("notepad.pca.description"),
                        Modifier.padding(horizontal = DesignTheme.spacing.large, vertical = DesignTheme.spacing.small),
                        style = descriptionStyle,
                    )
                }
            }
            // One chip is drawn per tab; a chip is selected when its index equals the selected
            // tab's index.
            21 -> for (tab in first as List<TabItem>) {
                val state = second as TabsState
                // The badge shows when the tab's index is in the highlighted set, and tapping
                // sends the tab to the callback in third.
                TabChip(
                    selected = tab.index == state.selectedTab.index,
                    onClick = ExploreActionLambda(25, third as (Any?) -> Unit, tab, false),
                    label = tab.label(),
                    showBadge = state.highlightedIndices.contains(tab.index),
                    color = LocalColors.current.textSecondary,
                )
            }
            // A saved-search card: second is the summary, third is the count, and first is the
            // chevron handler.
            22 -> Row(Modifier.padding(DesignTheme.spacing.large)) {
                // A null summary still renders, with empty title and subtitle.
                val search = second as SearchSummary?
                Column(Modifier.weight(1f)) {
                    Text(
                        search?.title ?: "",
                        Modifier.fillMaxWidth(),
                        style = DesignTheme.typography.titleMedium,
                    )
                    // minLines = 2 keeps the card height steady when the subtitle is short or
                    // empty.
                    Text(
                        search?.subtitle ?: "",
                        Modifier
                            .padding(top = DesignTheme.spacing.small)
                            .fillMaxWidth(),
                        color = DesignTheme.colors.textSecondary,
                        minLines = 2,
                    )
                    Box(
                        Modifier.padding(top = DesignTheme.spacing.extraLarge, bottom = DesignTheme.spacing.small),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // When notifications are on, a checkmark label replaces the count line.
                        if (search != null && search.notificationsEnabled) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CheckmarkIcon(tint = DesignTheme.colors.accent)
                                Text(
                                    LocalTranslations.current.translate("settings.notifications.saved-searches"),
                                    Modifier.padding(start = DesignTheme.spacing.extraSmall),
                                    color = DesignTheme.colors.accent,
                                )
                            }
                        } else {
                            // Without notifications, the count line appears only when the count
                            // and its date are both non-null.
                            val count = third as SearchCount?
                            if (count?.date != null) {
                                val locale = LocalLocale.current
                                val translations = LocalTranslations.current
                                // The text is rebuilt only when the locale, translations or count
                                // change.
                                val text = remember(locale, translations, count) {
                                    // The result is the count text, a space, then the localized
                                    // date.
                                    buildString {
                                        append(countText(translations, count.count))
                                        append(" ")
                                        // The date goes through the system's default time zone to
                                        // a local date; if any step yields null, nothing follows
                                        // the space.
                                        count.date?.toInstant()?.toKotlinInstant()?.let { instant ->
                                            formatLocalDate(
                                                instant.toLocalDateTime(TimeZone.currentSystemDefault()).date,
                                                locale,
                                                translations,
                                            )
                                        }?.let { append(it) }
                                    }
                                }
                                Text(text)
                            }
                        }
                    }
                }
                // The chevron sits to the right of the weighted text column and calls first.
                ChevronButton(first as () -> Unit)
            }
            else -> (first as Iterable<PagerTab>).forEachIndexed { index, tab ->
                val pagerState = second as PagerState
                // Each pager tab is selected when the pager's current page equals its index, and
                // tapping scrolls the pager through the coroutine scope in third.
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = TabClickLambda(third as CoroutineScope, pagerState, index, 1),
                    text = { TextLambda(tab, 19).invoke(currentComposer, 0) },
                )
            }
        }
    }
}
