/*
 * Builds the search-result screen of a listing flow, plus shared helpers for form pickers, remote
 * images and translated view text. CalvoNorScreen picks one of two layouts from the window width
 * class. Both layouts show an optional headline, the product image and summary, and the option
 * selection, with SearchResultCta placed below the scrolling part. SelectField and
 * SelectPickerField each keep a saved flag that opens a bottom-sheet picker fed by groupByLabel.
 * The TextView and View extensions resolve translation keys at runtime and build readable
 * placeholder strings when the view is drawn in the layout editor.
 */
package app.chrono.ui

import agents.AgentListItem
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cards.ClickableCard
import coil.compose.rememberAsyncImagePainter
import com.branerix.mobile.R
import com.branerix.mobile.feature.sell.ads.add.calvonor.title.TitleEditViewState
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.ImageLoadingIndicator
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.pleaseSelect
import com.branerix.mobile.styleguide.component.C24FormState
import components.CompactSummaryStyle
import components.FormScope
import controls.ErrorContainer
import controls.PrimaryButton
import dividers.AppDivider
import icons.ChevronRightIcon
import icons.InfoIcon
import icons.WatchPlaceholderIcon
import images.RemoteImage
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.reflect.KProperty1
import listing.ProductSummary
import listing.TitleForm
import listing.TitleFormFields
import loading.LoadingIndicator
import localization.LocalTranslations
import media.AgentDetailsSheet
import media.resized
import modifiers.verticalScrollable
import okhttp3.CacheControl
import okhttp3.Headers
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import painters.textSearchPainter
import painters.watchScannerPainter
import picker.IndexedValuePickerList
import picker.LabeledValueGroup
import picker.ValuePickerList
import screen.Item
import screen.ScreenContainer
import screen.SearchResultsContent
import searchresult.SearchResultContent
import searchresult.SearchResultOption
import sheets.BottomSheet
import sheets.StartOptionsList
import start.StartOption
import theme.LocalCardColors
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import theme.LocalWindowSizeClass
import title.TitleEditErrorContent
import app.titlebar.TitleEditViewModel
import widgets.ThemedIcon

@Composable
fun CalvoNorScreen(
    content: SearchResultContent,
    onSelected: (SearchResultOption) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier
) {
    // Only the Compact width class gets EditContentLayout, the stacked column with a full-width
    // image. Medium and Expanded get EditContentCompact, which puts the image and the details side
    // by side in two equal halves.
    if (LocalWindowSizeClass.current.widthSizeClass == WindowWidthSizeClass.Compact) {
        EditContentLayout(content, onSelected, onConfirm, modifier)
    } else {
        EditContentCompact(content, onSelected, onConfirm, modifier)
    }
}

@Composable
fun SearchResultCta(
    content: SearchResultContent,
    onClick: () -> Unit
) {
    // The shadow uses the medium spacing value as its elevation, so the button bar sits visibly
    // above the content that scrolls behind it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(LocalSpacing.current.medium)
            .background(LocalColors.current.background, RectangleShape)
            .padding(LocalSpacing.current.medium)
    ) {
        val localString = LocalTranslations.current
        // The label depends on the current selection: if it contains SearchResultOption.CreateNew,
        // the create key is translated, otherwise the start key. While content.isLoading is true,
        // the button shows its loading state.
        val str = if (content.selection.contains(SearchResultOption.CreateNew)) "private-seller.add-funnel.search-result-page.cta-create" else "private-seller.add-funnel.search-result-page.cta-start"
        PrimaryButton(localString.translate(str), onClick, modifier = Modifier.fillMaxWidth(), loading = content.isLoading)
    }
}

@Composable
fun AgentRemoveSheet(
    agent: JalnoRa,
    onRemove: () -> Unit,
    onCloseSheet: () -> Unit
) {
    // rememberSaveable keeps the details sheet open across configuration changes such as rotation.
    var showDetails by rememberSaveable { mutableStateOf(false) }
    ClickableCard(
        onClick = { showDetails = true },
        color = LocalCardColors.current.surface,
        tonalLevel = 3
    ) {
        // AgentListItem receives onRemove directly; tapping the card anywhere else only sets the
        // flag that opens the details sheet.
        AgentListItem(agent, onRemove)
    }
    if (showDetails) {
        // Dismissing runs onCloseSheet first, then clears the flag so the sheet leaves composition
        // on the next recomposition.
        AgentDetailsSheet(agent, onDismiss = {
            onCloseSheet()
            showDetails = false
        })
    }
}

@Composable
fun EditContentLayout(
    content: SearchResultContent,
    onSelected: (SearchResultOption) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // Only this inner column scrolls. The CTA added after it stays outside the scroll and
        // remains visible at the bottom. imePadding keeps the scrolled content above the soft
        // keyboard.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).imePadding()) {
            val headline = content.header.headline
            if (headline != null) {
                SectionTitle(headline)
            }
            val header = content.header
            // The image gets a fixed 260dp height here, while the side-by-side layout lets it size
            // from its width alone.
            ImageWithSpinner(resized(header.product.imageUrl), Modifier.height(260.dp).fillMaxWidth())
            Spacer(Modifier.height(LocalSpacing.current.medium))
            ProductSummary(
                header.product,
                Modifier.padding(horizontal = LocalSpacing.current.medium),
                style = CompactSummaryStyle
            )
            Spacer(Modifier.height(LocalSpacing.current.large))
            OptionSelection(
                content.selection,
                onSelected,
                Modifier.padding(horizontal = LocalSpacing.current.medium)
            )
            Spacer(Modifier.height(LocalSpacing.current.medium))
        }
        SearchResultCta(content, onConfirm)
    }
}

@Composable
fun EditContentCompact(
    content: SearchResultContent,
    onSelected: (SearchResultOption) -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // verticalScroll sits on the Row, so the image half and the details half scroll together
        // as one block.
        Row(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .imePadding(),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraLarge)
        ) {
            // Equal weights of 1f split the row width evenly between image and details after the
            // extraLarge gap is taken out.
            Box(Modifier.weight(1f)) {
                ImageWithSpinner(resized(content.header.product.imageUrl), Modifier.fillMaxWidth())
            }
            Column(Modifier.weight(1f)) {
                val header = content.header
                val headline = header.headline
                if (headline != null) {
                    SectionTitle(headline)
                }
                Spacer(Modifier.height(LocalSpacing.current.medium))
                ProductSummary(header.product, style = CompactSummaryStyle)
                Spacer(Modifier.height(LocalSpacing.current.extraLarge))
                OptionSelection(content.selection, onSelected, Modifier)
                Spacer(Modifier.height(LocalSpacing.current.medium))
            }
        }
        SearchResultCta(content, onConfirm)
    }
}

/**
 * Thin wrapper around Compose's resource Font; callers only pass a style when they need something
 * other than Normal.
 */
fun resourceFont(resId: Int, weight: FontWeight, style: FontStyle = FontStyle.Normal): Font =
    Font(resId, weight, style)

@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    // Shows an info icon beside caption text on the highlight background; the text fills the
    // remaining width of the row.
    Row(
        modifier = modifier
            .background(LocalColors.current.highlight, RectangleShape)
            .padding(horizontal = LocalSpacing.current.medium, vertical = LocalSpacing.current.extraSmall),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ThemedIcon(InfoIcon, null)
        Text(text, Modifier.fillMaxWidth(), style = LocalTypography.current.caption)
    }
}

@Composable
fun ImageWithSpinner(imageUrl: Uri, modifier: Modifier) {
    val imageUri = resized(imageUrl)
    // Slightly darkens the image so that white product shots stand out from the background
    val colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.03f), BlendMode.Hardlight)
    // FillWidth scales the image to the given width while keeping its aspect ratio, and the
    // spinner indicator shows while the remote image loads.
    RemoteImage(
        model = imageUri,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
        colorFilter = colorFilter,
        loading = ImageLoadingIndicator.Spinner
    )
}

@Composable
fun FormScope.SelectField(
    formState: C24FormState<*>,
    formProperty: KProperty1<*, *>,
    label: String,
    values: List<LabeledValueDto>,
    onSelect: (LabeledValueDto) -> Unit,
    modifier: Modifier
) {
    var showPicker by rememberSaveable { mutableStateOf(false) }
    // remember(values) recomputes the grouping only when the values list changes. Passing false
    // puts every item into one untitled group, sorted by label.
    val groups = remember(values) { groupByLabel(values, false) }
    PickerField(
        formProperty,
        { property -> formState.errorOf(property) },
        { value -> values.firstOrNull { it.value == value }?.label },
        { showPicker = true },
        showPicker,
        modifier,
        { Text(label) },
        LocalTranslations.current.pleaseSelect()
    )
    if (showPicker) {
        // The sheet stays open until dismissed. onSelect is handed to the list, and the flag here
        // is only cleared by onDismiss.
        BottomSheet(onDismiss = { showPicker = false }, title = label) {
            ValuePickerList(values, onSelect, groups, formProperty, formState)
        }
    }
}

@Composable
fun SearchResultsList(
    items: List<Item>,
    searchCounts: Map<String, Int>,
    modifier: Modifier,
    onItemClick: (Item) -> Unit = {},
    onFavoriteClick: (Item) -> Unit = {},
    onItemShown: (Item, Int) -> Unit = { _, _ -> },
    onSaveSearchClick: (Item) -> Unit = {},
    onShowAllClick: (Item) -> Unit = {}
) {
    // Creating the list state at this level keeps the scroll position across recompositions of
    // SearchResultsContent.
    val listState = rememberLazyListState()
    ScreenContainer(modifier.fillMaxWidth()) {
        // The arguments are passed by position, with onShowAllClick before onSaveSearchClick. Any
        // reordering of SearchResultsContent's parameters must be mirrored here, or the two
        // callbacks will swap.
        SearchResultsContent(
            listState,
            items,
            searchCounts,
            onItemClick,
            onFavoriteClick,
            onItemShown,
            onShowAllClick,
            onSaveSearchClick
        )
    }
}

@Composable
fun FormScope.SelectPickerField(
    formState: C24FormState<*>,
    formProperty: KProperty1<*, *>,
    label: String,
    pickerTitle: String,
    values: List<LabeledValueDto>,
    onSelect: (LabeledValueDto) -> Unit,
    modifier: Modifier = Modifier
) {
    var showPicker by rememberSaveable { mutableStateOf(false) }
    // Grouped by the first letter of each label
    val groups = remember(values) { groupByLabel(values, true) }
    PickerField(
        formProperty,
        { property -> formState.errorOf(property) },
        { value -> value?.toString() },
        { showPicker = true },
        showPicker,
        modifier,
        { Text(label) },
        LocalTranslations.current.pleaseSelect()
    )
    if (showPicker) {
        BottomSheet(onDismiss = { showPicker = false }, title = pickerTitle) {
            // The sheet title comes from pickerTitle, which may differ from the field label shown
            // above the field.
            IndexedValuePickerList(groups, formProperty, formState, onSelect)
        }
    }
}

fun maxContentWidth(currentWindow: WindowWidthSizeClass): Float {
    // Expanded maps to 900f and Medium to 480f. Compact, and any other class, yields 0f.
    return if (currentWindow == WindowWidthSizeClass.Expanded) 900f else if (currentWindow == WindowWidthSizeClass.Medium) 480f else 0f
}

fun TextView.setTranslatedHint(
    translations: Translations,
    hintKey: String?,
    fallbackText: String? = null,
    mandatory: Boolean = false
) {
    val string: CharSequence
    // isInEditMode is true only when the view is rendered by the layout editor. At runtime a null
    // key gives an empty hint. With mandatory set, the translated text is formatted into the
    // mandatory-suffix string resource.
    if (!isInEditMode()) {
        if (hintKey != null) {
            if (mandatory) {
                string = getContext().getString(R.string.hint_with_mandatory_market_suffix, translations.translate(hintKey))
            } else {
                string = translations.translate(hintKey)
            }
        } else {
            string = ""
        }
    } else {
        // Preview in the layout editor: show the fallback text or the raw key
        val sb: StringBuilder = StringBuilder()
        // In the editor, a null key is flagged with a "HintKey? " prefix, a non-empty fallback
        // wins over the key, and "*" marks a mandatory hint. For example, key "form.name" with no
        // fallback and mandatory gives "form.name*".
        if (hintKey == null) {
            sb.append("HintKey? ")
        }
        if (fallbackText != null && fallbackText.length > 0) {
            sb.append(fallbackText)
        } else {
            sb.append(hintKey)
        }
        if (mandatory) {
            sb.append("*")
        }
        string = sb.toString()
    }
    setHint(string)
}

fun View.translateOrFallback(
    translations: Translations,
    translationKey: String?,
    fallback: String
): String {
    // At runtime the fallback is not consulted: a non-null key is translated and a null key yields
    // an empty string.
    if (!isInEditMode()) {
        if (translationKey != null) {
            return translations.translate(translationKey)
        }
    } else if (translationKey != null || fallback.length > 0) {
        // In the editor, key null with fallback "Name" gives "Key? Name", and key "x.y" with an
        // empty fallback gives "x.y". When both are absent, the method falls through to the empty
        // string.
        val sb: StringBuilder = StringBuilder()
        if (translationKey == null) {
            sb.append("Key? ")
        }
        if (fallback.length > 0) {
            sb.append(fallback)
        } else {
            sb.append(translationKey)
        }
        val string: String = sb.toString()
        return string
    }
    return ""
}

fun TextView.setTranslatedText(
    translations: Translations,
    key: String?,
    fallbackText: String? = null,
    mandatory: Boolean = false
) {
    val string: CharSequence
    // Runtime behaviour matches setTranslatedHint, including formatting into the mandatory-suffix
    // resource, but the result goes to setText.
    if (!isInEditMode()) {
        if (key != null) {
            if (mandatory) {
                string = getContext().getString(R.string.hint_with_mandatory_market_suffix, translations.translate(key))
            } else {
                string = translations.translate(key)
            }
        } else {
            string = ""
        }
    } else if (key != null || (fallbackText != null && fallbackText.length > 0)) {
        val sb: StringBuilder = StringBuilder()
        if (key == null) {
            sb.append("Key? ")
        }
        if (fallbackText != null && fallbackText.length > 0) {
            sb.append(fallbackText)
        } else {
            sb.append(key)
        }
        if (mandatory) {
            sb.append("*")
        }
        string = sb.toString()
    } else {
        string = ""
    }
    setText(string)
}

fun parseCacheControl(headers: Headers): CacheControl {
    // Delegates to OkHttp's CacheControl.parse, which reads the cache directives from the given
    // headers.
    return CacheControl.parse(headers)
}

fun groupByLabel(
    itemList: List<LabeledValueDto>,
    byLabel: Boolean
): ArrayList<LabeledValueGroup> {
    // Without byLabel all items end up in a single untitled group
    val linkedHashMap = LinkedHashMap<Any, MutableList<LabeledValueDto>>()
    // Items are sorted by label with plain String ordering, which is case-sensitive, so uppercase
    // letters come before lowercase. The LinkedHashMap keeps groups in first-seen order, so the
    // groups come out in that sorted order too.
    for (obj in itemList.sortedBy { it.label }) {
        // With byLabel, the key is the label's first Char, and an empty label makes first() throw.
        // Without it, every item shares the Unit key. For example, "Beta", "alpha", "Bravo" give
        // groups B [Beta, Bravo] and a [alpha].
        val key: Any = if (byLabel) obj.label.first() else Unit
        var list: MutableList<LabeledValueDto>? = linkedHashMap.get(key)
        if (list == null) {
            list = ArrayList()
            linkedHashMap.put(key, list)
        }
        list.add(obj)
    }
    // Sized to the number of distinct keys. An empty input list yields an empty result with no
    // groups.
    val arrayList2 = ArrayList<LabeledValueGroup>(linkedHashMap.size)
    for (mapEntry in linkedHashMap.entries) {
        // Char keys become one-letter group titles, and the shared Unit group gets a null title.
        arrayList2.add(LabeledValueGroup(if (byLabel) mapEntry.key.toString() else null, mapEntry.value))
    }
    return arrayList2
}
