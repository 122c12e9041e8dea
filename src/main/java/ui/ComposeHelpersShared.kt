/*
 * Mixes platform helpers (a main-thread delay, an email chooser, host matching) with composables
 * for tab rows, the manufacturers screen and the sell-option list. Screens collect a view model's
 * StateFlow with collectAsState, branch on the current state, and pass callbacks down unchanged.
 * The sell-option list reports a click as a position in its input list, and its rows read spacing,
 * colours and text styles from the theme locals.
 */
package ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.branerix.mobile.feature.explore.youtube.VideosTabLambda
import com.branerix.mobile.feature.lorsanex.LorsaNexManufacturersViewModel
import com.branerix.mobile.model.util.ViewActionHandler
import com.branerix.mobile.viewcontroller.ShowTabs
import com.branerix.mobile.viewcontroller.TabConfig
import com.branerix.mobile.viewcontroller.TabState
import com.branerix.mobile.viewcontroller.TabViewModel
import containers.FullScreenContainer
import loading.LoadingIndicator
import app.lorsanex.ManufacturersLoading as Loading
import app.lorsanex.ManufacturersContent
import app.lorsanex.ManufacturersError
import okhttp3.internal.canParseAsIpAddress
import app.ui.ScreenHelpers.contentContainer
import theme.LocalColors
import app.animation2.NormeVioCaseInfoViewModel
import app.normevio.ui.NormeVioFormSection
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import info.InfoButton
import java.util.Locale
import localization.LocalTranslations
import options.SelectableOption
import app.addetail.ui.Available
import app.addetail.ui.CatalogExperiment as SellOptionState
import app.addetail.ui.NoConsignment
import theme.LocalDimens
import theme.LocalTypography

/**
 * Each call makes a Handler on the main looper, so r runs on the main thread after the delay,
 * whichever thread called this.
 */
fun postDelayed2(milliseconds: Int, r: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(
        { r.invoke() },
        milliseconds.toLong(),
    )
}

fun Context.sendEmail(
    to: Array<String>,
    subject: String?,
    message: String?,
    intentTitle: String,
    errorDescription: String,
) {
    val intent = Intent(Intent.ACTION_SENDTO)
    // SENDTO with mailto: data limits matching activities to email clients. The recipients travel
    // in EXTRA_EMAIL, not in the URI, and a null subject or message leaves that extra out.
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, to)
    subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, subject) }
    message?.let { intent.putExtra(Intent.EXTRA_TEXT, message) }
    // If the chooser cannot start, a long toast shows errorDescription using applicationContext. A
    // failure of the toast is caught as well, so neither step throws out of this function.
    runCatching { startActivity(Intent.createChooser(intent, intentTitle)) }
        .onFailure {
            runCatching {
                Toast.makeText(
                    applicationContext,
                    errorDescription,
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
}

@Composable
fun ScreenContent(viewModel: NormeVioCaseInfoViewModel) {
    contentContainer {
        NormeVioFormSection(viewModel = viewModel)
    }
}

/**
 * Draws nothing unless tabs is ShowTabs. scrollable picks ScrollableTabRow over the fixed TabRow,
 * and both get the same item lambda and the selected tab's index.
 */
@Composable
fun TabContent(tabs: TabState, tabList: List<TabConfig>, onTabSelected: (TabConfig) -> Unit) {
    if (tabs is ShowTabs) {
        val tabItems: @Composable () -> Unit = {
            ListContent(tabList, tabs, onTabSelected)
        }
        // unbounded = true lets the column measure the tab row at its own height even when that
        // exceeds the incoming maximum.
        Column(modifier = Modifier.wrapContentHeight(unbounded = true)) {
            if (tabs.scrollable) {
                ScrollableTabRow(
                    selectedTabIndex = tabs.selectedTab.index,
                    tabs = tabItems,
                )
            } else {
                TabRow(
                    selectedTabIndex = tabs.selectedTab.index,
                    tabs = tabItems,
                )
            }
        }
    }
}

@Composable
fun ManufacturersList(
    manufacturers: List<*>,
    onManufacturerClick: ViewActionHandler,
) {
    Surface(color = LocalColors.current.background) {
        ManufacturersListContent(manufacturers, onManufacturerClick)
    }
}

/**
 * Recomposes on each new tabState value; selections go straight to the view model's onTabSelected.
 */
@Composable
fun TabsScreen(tabsHolder: TabViewModel) {
    TabContent(
        tabs = tabsHolder.tabState.collectAsState().value,
        tabList = tabsHolder.tabList,
        onTabSelected = tabsHolder::onTabSelected,
    )
}

@Composable
fun ManufacturersScreen(
    viewModel: LorsaNexManufacturersViewModel,
    onManufacturerClick: ViewActionHandler,
) {
    // Content shows the list, an error fills the screen with its messages, and Loading (an import
    // alias of ManufacturersLoading) shows the indicator.
    when (val state = viewModel.manufacturersState.collectAsState().value) {
        is ManufacturersContent -> ManufacturersList(state.manufacturers, onManufacturerClick)
        is ManufacturersError -> FullScreenContainer {
            ManufacturersErrorContent(state)
        }
        is Loading -> LoadingIndicator()
    }
}

/**
 * Matches a host against a domain or any of its subdomains, case-sensitively. Example: urlHost
 * "shop.example.com" (16 chars) and domain "example.com" (11 chars) share the suffix, and
 * urlHost[4] is '.', so the result is true. "badexample.com" fails because urlHost[2] is 'd'.
 */
fun domainMatch(urlHost: String, domain: String): Boolean {
    if (urlHost == domain) {
        return true
    }
    return urlHost.endsWith(domain) &&
        urlHost[urlHost.length - domain.length - 1] == '.' &&
        !urlHost.canParseAsIpAddress()
}

/** The manufacturers as a list; a click hands the manufacturer to [onManufacturerClick]. */
@Composable
fun ManufacturersListContent(manufacturers: List<*>, onManufacturerClick: ViewActionHandler) {
    (VideosTabLambda(manufacturers, onManufacturerClick, 1) as @Composable () -> Unit)()
}

/** The general messages of the error that kept the manufacturers from loading. */
@Composable
fun ManufacturersErrorContent(state: ManufacturersError) {
    // An error with no global messages draws nothing. The colour comes from the Material colour
    // scheme, not LocalColors.
    state.error.global.forEach { message ->
        Text(message.htmlText.html, color = MaterialTheme.colorScheme.error)
    }
}

// The sale options list of the add-ads flow.

@Composable
fun SellOptionList(
    sellOptionStates: List<SellOptionState>,
    onSelected: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The headline and every option are spaced by medium. index is the position in
    // sellOptionStates, so NoConsignment entries still count in the position that onSelected
    // reports.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        SellSwitchHeadline()
        sellOptionStates.forEachIndexed { index, state ->
            when (state) {
                is Available -> SellOptionItem(
                    sellOptionState = state,
                    onClick = { onSelected(index) },
                )
                // Matched by equality rather than by type; any other state draws nothing.
                NoConsignment -> EmptyState()
            }
        }
    }
}

@Composable
fun EmptyState() {
    // Unselected and disabled, with an empty click handler, so it cannot be chosen.
    SelectableOption(
        selected = false,
        enabled = false,
        onClick = {},
        content = { UnavailableSellOptionContent() },
    )
}

@Composable
fun InfoRow(
    name: String,
    subtitle: String,
    description: String?,
    isNew: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth(1.0f).padding(dimens().medium)) {
        if (isNew) {
            // Upper-casing with Locale.ROOT keeps the device language from changing the badge's
            // letters.
            Text(
                text = LocalTranslations.current.translate("common.badge.new").uppercase(Locale.ROOT),
                modifier = Modifier
                    .background(colors().badgeBackground, shapes().small)
                    .padding(horizontal = 10.dp, vertical = 2.5.dp),
                color = colors().onBadge,
            )
            // Padding on every side makes the Spacer twice extraSmall in both directions; for
            // example, an extraSmall of 4.dp gives an 8.dp gap.
            Spacer(Modifier.padding(dimens().extraSmall))
        }
        Text(
            text = name,
            style = typography().title,
        )
        Spacer(Modifier.padding(dimens().extraSmall))
        Text(subtitle)
        // Without a description, neither the price-range label nor the description is shown.
        if (description != null) {
            Spacer(Modifier.padding(dimens().small))
            Text(
                text = LocalTranslations.current.translate("norbenia.landingpage.sell-switch.price-range"),
                color = colors().textSecondary,
            )
            Text(
                text = description,
                style = typography().body,
            )
        }
    }
}

@Composable
fun SellOptionItem(
    sellOptionState: Available,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SelectableOption(
        selected = sellOptionState.isSelected,
        enabled = true,
        onClick = onClick,
        content = { SellOptionContent(sellOptionState) },
        modifier = modifier,
    )
}

@Composable
fun SellSwitchHeadline() {
    val textStyle = LocalTypography.current.headline
    // toDp needs the headline style to set its line height in sp. The result is compared with
    // switchHeight, which is also the info icon's size.
    val lineHeight = with(LocalDensity.current) { textStyle.lineHeight.toDp() }
    val switchHeight = LocalDimens.current.large
    Row(horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.small)) {
        // The shorter of text line and button is moved down to center both
        Text(
            text = LocalTranslations.current.translate("private-seller.add-funnel.search-result-page.sell-switch.headline"),
            modifier = Modifier
                .padding(top = (switchHeight - lineHeight).coerceAtLeast(0.dp) / 2)
                .weight(1.0f),
            style = textStyle,
        )
        // At most one of the two paddings is non-zero. Example: a 28.dp line and a 24.dp switch
        // give the text 0.dp and the button 2.dp, centring the icon on the line.
        InfoButton(
            modifier = Modifier.padding(top = (lineHeight - switchHeight).coerceAtLeast(0.dp) / 2),
            title = LocalTranslations.current.translate("private-seller.add-funnel.sell-switch.title"),
            iconSize = switchHeight,
        ) {
            SellSwitchInfoContent()
        }
    }
}
