/*
 * Renders the detail screen for a list of watch items and the section pieces that screen is built
 * from. ObdaLiaPager switches on the item load state. It shows a progress icon while loading, asks
 * the caller to close when the list is empty, and otherwise drives a pager whose current page and
 * item are reported upward through onAction. WatchItemDetails lays out one item as a scrolling
 * column of sections and holds local flags for the delete dialog, the full-details sheet and the
 * feedback sheet. User intents leave only through its callbacks; PurchaseInfoSection,
 * DetailsTitleRow and DetailSection are the shared building blocks.
 */
package com.branerix.mobile.feature.normevio.show.details

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import bottomsheet.AppBottomSheet
import com.branerix.mobile.model.domain.WatchTeaser
import components.AppAlertDialog
import components.FeedbackSurvey
import dates.formatLocalDate
import designsystem.AppTheme
import hotwatch.FeedbackAvailable
import hotwatch.FeedbackFailed
import hotwatch.FeedbackInput
import hotwatch.FeedbackSending
import hotwatch.FeedbackUnavailable
import hotwatch.HotWatchFeedbackState
import hotwatch.HotWatchFeedbackViewModel
import hotwatches.HotWatchSection
import icons.CertificateIcon
import kotlinx.datetime.LocalDate
import market.MarketOffersSection
import messages.ErrorMessage
import offers.OffersLoading
import offers.OffersState
import progress.ProgressIcon
import scaffold.AppScaffold
import shimmer.shimmer
import theme.LocalSpacing
import theme.LocalTypography
import localization.LocalTranslations
import valuation.ValueDevelopment
import watchcard.ProfileItem
import watchdata.HotWatch
import watchdata.Money
import watchitems.ValueInfo
import watchitems.WatchItemData
import watchitems.WatchItemsEmpty
import watchitems.WatchItemsLoaded
import watchitems.WatchItemsLoading
import watchitems.WatchItemsState

/**
 * Every outcome is reported through onAction; this function keeps no state of its own beyond the
 * pager and its scrolling flag.
 */
@Composable
internal fun ObdaLiaPager(
    state: WatchItemsState,
    offersState: OffersState,
    feedbackState: HotWatchFeedbackState,
    feedbackSurvey: FeedbackSurvey,
    feedbackInput: FeedbackInput,
    isLoading: Boolean,
    onAction: (ObdaLiaAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        WatchItemsLoading -> {
            ProgressIcon()
        }

        WatchItemsEmpty -> {
            // Keyed on Unit, so Close is sent once while the empty state stays composed rather
            // than on every recomposition.
            LaunchedEffect(Unit) {
                onAction(ObdaLiaAction.Close)
            }
        }

        is WatchItemsLoaded -> {
            // pageCount is a lambda that reads the list size on each query, so the pager follows a
            // list that grows or shrinks.
            val pagerState =
                rememberPagerState(
                    initialPage = state.initialPage,
                    pageCount = { state.items.size },
                )
            // The key is the element at the current page, so item is picked again after a swipe
            // and also when a list update puts a different element at that index.
            val item =
                remember(state.items[pagerState.currentPage]) {
                    state.items[pagerState.currentPage]
                }
            // Mirrors pagerState.isScrollInProgress so the pages can react while a swipe is in
            // motion.
            var isPagerScrolling by remember { mutableStateOf(false) }
            // Both headlines are resolved here because LocalTranslations.current can only be read
            // during composition, not inside the coroutine below.
            val myWatchesHeadline =
                LocalTranslations.current.get("watch-collection.overview.my-watches.headline")
            val followedWatchesHeadline =
                LocalTranslations.current.get("watch-collection.overview.followed-watches.headline")

            // snapshotFlow emits the current page first and then each distinct change, so the
            // caller also learns the starting page. The effect restarts only if the pager state
            // object changes.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    onAction(ObdaLiaAction.PageChanged(page))
                }
            }
            // A separate effect is needed because collect never returns, so a second flow cannot
            // follow the first one in the same coroutine.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.isScrollInProgress }.collect { isScrolling ->
                    isPagerScrolling = isScrolling
                }
            }
            // Runs again on each item change, e.g. swiping from an owned watch to a followed one
            // sends the followed-watches headline.
            LaunchedEffect(item) {
                onAction(
                    ObdaLiaAction.TitleChanged(
                        if (item.isOwned) myWatchesHeadline else followedWatchesHeadline,
                    ),
                )
            }

            AppScaffold(
                topBar = { ObdaLiaTopBar(pagerState, state, onAction) },
                modifier = modifier,
            ) {
                ObdaLiaPages(
                    item,
                    offersState,
                    feedbackState,
                    feedbackInput,
                    feedbackSurvey,
                    isLoading,
                    onAction,
                    pagerState,
                    isPagerScrolling,
                )
            }
        }
    }
}

/**
 * Shows one item's details; the options sheet is controlled by the caller, while the dialog and
 * two sheets below are controlled here.
 */
@Composable
internal fun WatchItemDetails(
    item: WatchItemData,
    offersState: OffersState,
    feedbackState: HotWatchFeedbackState,
    feedbackSurvey: FeedbackSurvey,
    feedbackInput: FeedbackInput,
    isLoading: Boolean,
    showOptions: Boolean,
    onHotWatchFeedbackToggle: (HotWatch) -> Unit,
    onDismissOptions: () -> Unit,
    onPerformancePeriodSelect: (Int) -> Unit,
    onImageClick: (Int) -> Unit,
    onShowOffersClick: (Uri, WatchItemData?) -> Unit,
    onEdit: (WatchItemData) -> Unit,
    onDeleteClick: () -> Unit,
    onDelete: (WatchItemData) -> Unit,
    onAddPurchasePrice: () -> Unit,
    onShowAllDetails: () -> Unit,
    onOpenCertificate: (Uri) -> Unit,
    onHotWatchShown: () -> Unit,
    onHotWatchInfoClick: () -> Unit,
    onFeedbackAnswer: (String) -> Unit,
    onFeedbackSubmit: () -> Unit,
) {
    // A plain remember, so an open delete dialog is not restored after recreation, unlike the two
    // sheets below, which use rememberSaveable.
    var showDeleteDialog by remember { mutableStateOf(false) }
    if (showDeleteDialog) {
        AppAlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = {
                DeleteConfirmButton(
                    onClick = {
                        showDeleteDialog = false
                        onDelete(item)
                    },
                )
            },
            dismissButton = {
                DeleteDismissButton(onClick = { showDeleteDialog = false })
            },
            title = { DeleteDialogTitle() },
            text = { DeleteDialogText() },
        )
    }

    // The delete entry first notifies the caller and then opens the local confirmation dialog;
    // only the dialog's confirm button calls onDelete with the item.
    if (showOptions) {
        AppBottomSheet(
            onDismissRequest = onDismissOptions,
            title = LocalTranslations.current.get("common.options"),
        ) {
            WatchOptionsSheetContent(
                onEditClick = { onEdit(item) },
                onDeleteClick = {
                    onDeleteClick()
                    showDeleteDialog = true
                },
            )
        }
    }

    var showObdaLia by rememberSaveable { mutableStateOf(false) }
    if (showObdaLia) {
        AppBottomSheet(
            onDismissRequest = { showObdaLia = false },
            title = LocalTranslations.current.get("watch-collection.item-details.watch-details.label"),
        ) {
            ObdaLiaSheetContent(item)
        }
    }

    var showFeedback by rememberSaveable { mutableStateOf(false) }
    // The sheet is rendered only when the item has hot-watch feedback; the flag alone is not
    // enough.
    if (showFeedback) {
        val feedback = item.hotWatch?.feedback
        if (feedback != null) {
            // Opening the sheet from the hot-watch section already calls onHotWatchFeedbackToggle,
            // so each open and each dismissal fires one toggle for the same hot watch.
            AppBottomSheet(
                onDismissRequest = {
                    item.hotWatch?.let(onHotWatchFeedbackToggle)
                    showFeedback = false
                },
                title = LocalTranslations.current.get("feedback.title"),
            ) {
                HotWatchFeedbackContent(
                    feedbackSurvey,
                    feedbackInput,
                    feedback,
                    onFeedbackAnswer,
                    onFeedbackSubmit,
                )
            }
        }
    }

    // onGloballyPositioned sits before verticalScroll in the chain, so it reports the visible
    // height of the column, not the scrolled content. The value stays null until the first layout
    // and is passed to the performance content.
    val density = LocalDensity.current
    var contentHeight by remember { mutableStateOf<Dp?>(null) }
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    contentHeight = with(density) { coordinates.size.height.toDp() }
                }
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.sectionSpacing),
    ) {
        // Groups the purchase header and hot-watch section so the outer section spacing does not
        // separate them.
        Column {
            val purchase = item.response.purchase
            PurchaseInfoSection(
                isLoading = isLoading,
                title = item.title,
                certificateUrl = item.certificateUri,
                isEditable = item.isEditable,
                isOwned = item.isOwned,
                purchaseInfo = item.valueInfo,
                purchaseDate = purchase.date,
                purchasePrice = purchase.price,
                onClick = onAddPurchasePrice,
            )
            // FeedbackFailed is handled inside the FeedbackAvailable branch, so a failure shows
            // its error above the hot-watch section instead of replacing it.
            when (feedbackState) {
                is FeedbackAvailable -> {
                    if (feedbackState is FeedbackFailed) {
                        ErrorMessage(feedbackState.error)
                    }
                    val hotWatch = item.hotWatch
                    if (hotWatch != null) {
                        // The section appears only with a positive count and an offers URI; a
                        // count of 0 hides it entirely.
                        if (hotWatch.count > 0 && item.offersUri != null) {
                            // Fires once each time the section enters composition, not on
                            // recomposition.
                            LaunchedEffect(Unit) {
                                onHotWatchShown()
                            }
                            // Buttons show a sending state while feedback is being sent or while
                            // offers are still loading.
                            val isSending = feedbackState == FeedbackSending || offersState == OffersLoading
                            // A feedback click reports the info click, toggles the hot watch and
                            // then opens the feedback sheet, in that order.
                            HotWatchSection(
                                count = hotWatch.count,
                                onFeedbackClick = {
                                    onHotWatchInfoClick()
                                    onHotWatchFeedbackToggle(hotWatch)
                                    showFeedback = true
                                },
                                onShowOffersClick = { uri -> onShowOffersClick(uri, item) },
                                isLoading = isLoading,
                                isSending = isSending,
                            )
                        }
                    }
                }

                FeedbackUnavailable -> Unit
            }
        }

        // The performance section is left out completely when the item has no performance data.
        val performance = item.performance
        if (performance != null) {
            DetailSection(
                isLoading = isLoading,
                title = LocalTranslations.current.get("common.performance"),
            ) {
                PerformanceContent(item, performance, isLoading, onPerformancePeriodSelect, contentHeight)
            }
        }

        // This path passes null as the item to onShowOffersClick, while the hot-watch path passes
        // the item, so the caller can tell the two entry points apart.
        MarketOffersSection(
            isLoading = isLoading,
            isOwned = item.isOwned,
            listings = item.listings,
            offersState = offersState,
            offersUri = item.offersUri,
            onImageClick = onImageClick,
            onShowOffersClick = { uri -> onShowOffersClick(uri, null) },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.medium),
        )

        DetailSection(
            isLoading = isLoading,
            title = LocalTranslations.current.get("watch-collection.item-details.watch-details.label"),
        ) {
            // "Show more" opens the saveable details sheet and also reports the tap through
            // onShowAllDetails.
            ObdaLiaSummary(
                item = item,
                isLoading = isLoading,
                onShowMoreClick = {
                    showObdaLia = true
                    onShowAllDetails()
                },
            )
        }

        // Owned and followed watches use different headlines for the same additional-info content.
        val additionalInfoTitle =
            if (item.isOwned) {
                LocalTranslations.current.get("watch-collection.item-details.owned.additional-data.headline")
            } else {
                LocalTranslations.current.get("watch-collection.item-details.additional-info")
            }
        DetailSection(
            isLoading = isLoading,
            title = additionalInfoTitle,
        ) {
            AdditionalInfoContent(item, isLoading)
        }

        // Copied into a local val so the click lambda captures a non-null URI.
        val certificateUri = item.certificateUri
        if (certificateUri != null) {
            DetailSection(
                isLoading = isLoading,
                title = LocalTranslations.current.get("certification.title"),
            ) {
                CertificateEntry(onClick = { onOpenCertificate(certificateUri) })
            }
        }
    }
}

/**
 * Wraps ProfileItem at full width with wrapped height and horizontal and vertical padding taken
 * from the spacing theme.
 */
@Composable
fun PaddedWatchCard(
    model: WatchTeaser,
    onClick: () -> Unit,
) {
    val spacing = LocalSpacing.current
    ProfileItem(
        model,
        onClick,
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(PaddingValues(horizontal = spacing.medium, vertical = spacing.itemSpacing)),
        false,
    )
}

@Composable
fun DetailsTitleRow(
    isLoading: Boolean,
    title: String,
    style: TextStyle,
    showCertificateIcon: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
    ) {
        // Starts at 1 until the text is first laid out; onTextLayout then stores the real
        // baseline, which triggers another layout pass.
        var titleBaseline by remember { mutableIntStateOf(1) }
        // The title is aligned by its first baseline so that the certificate icon sits on it.
        Box(
            modifier =
                Modifier
                    .shimmer(isLoading)
                    .weight(1f)
                    .alignBy { titleBaseline },
        ) {
            // Inside a Row, alignBy lines up the value each child returns. Here that is the
            // title's first baseline and the icon's bottom edge, so with a baseline of 40 px the
            // icon's bottom lands at 40 px from the title's top.
            Text(
                text = title,
                style = style,
                onTextLayout = { layout -> titleBaseline = layout.firstBaseline.toInt() },
            )
        }
        if (showCertificateIcon) {
            CertificateIcon(
                Modifier
                    .shimmer(isLoading)
                    .alignBy { it.measuredHeight },
                LocalSpacing.current.tiny,
            )
        }
    }
}

/**
 * Draws a padded, shimmering heading above content. The content gets no padding from here, so each
 * caller pads its own content.
 */
@Composable
fun DetailSection(
    isLoading: Boolean,
    title: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = LocalSpacing.current.medium)
                    .shimmer(isLoading),
            style = LocalTypography.current.heading,
        )
        Spacer(Modifier.height(LocalSpacing.current.tiny))
        content()
    }
}

@Composable
internal fun PurchaseInfoSection(
    isLoading: Boolean,
    title: String,
    certificateUrl: Uri?,
    isEditable: Boolean,
    isOwned: Boolean,
    purchaseInfo: ValueInfo?,
    purchaseDate: LocalDate?,
    purchasePrice: Money?,
    onClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.medium),
    ) {
        // An editable item or a missing value both lead to the larger heading and the
        // not-enough-data text instead of the value chart.
        val hasNotEnoughData = isEditable || purchaseInfo == null
        Spacer(Modifier.height(LocalSpacing.current.small))
        val titleStyle =
            if (hasNotEnoughData) {
                LocalTypography.current.heading
            } else {
                LocalTypography.current.subheading
            }
        DetailsTitleRow(isLoading, title, titleStyle, certificateUrl != null)
        if (hasNotEnoughData) {
            Spacer(Modifier.height(LocalSpacing.current.medium))
            Text(LocalTranslations.current.get("watch-collection.item-details.not-enough-data"))
        } else if (purchaseInfo != null) {
            Spacer(Modifier.height(LocalSpacing.current.medium))
            val valueChange = purchaseInfo.valueChange
            // Example: an owned watch with a value change and a purchase date gets the
            // since-purchased label followed by the date formatted as "yyyyMMM". Without a date it
            // gets the label alone. A followed watch gets the since-followed label. With no value
            // change, an owned watch without a purchase price gets the add-price prompt; every
            // other case gets no subtitle.
            val subtitle: String? =
                if (valueChange != null) {
                    if (isOwned) {
                        if (purchaseDate != null) {
                            LocalTranslations.current.get("watch-collection.item-details.since-purchased-in") + " " +
                                formatLocalDate(purchaseDate, "yyyyMMM")
                        } else {
                            LocalTranslations.current.get("watch-collection.item-details.since-purchased-in")
                        }
                    } else {
                        LocalTranslations.current.get("watch-collection.item-details.since-followed")
                    }
                } else if (purchasePrice == null && isOwned) {
                    LocalTranslations.current.get("watch-collection.item-details.add-purchase-price")
                } else {
                    null
                }
            // onClick is the add-purchase-price callback passed in by WatchItemDetails, handed on
            // to the value chart.
            ValueDevelopment(
                isLoading,
                purchaseInfo.minValue,
                purchaseInfo.maxValue,
                purchaseInfo.currentValue,
                valueChange,
                purchaseInfo.valueChangePercent,
                subtitle,
                onClick,
            )
        }
    }
}
