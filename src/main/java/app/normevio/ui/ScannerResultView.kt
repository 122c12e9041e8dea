/*
 * Shows the result of a scan in a scrolling view. Assigning state copies the response and image
 * path out of the match, loads the thumbnail once, and then rebinds every child view, button and
 * list from that state. Child views are looked up once in the init block, and every binding and
 * action reads the item that getCurrentItem picks from the state. User actions leave through the
 * public callback properties, which the host assigns, and translations come from a repository that
 * Koin resolves during construction.
 */
package app.normevio.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import app.browser.di.SellActionHandler
import app.chrono.ui.inflateView
import app.di.LocalizationRepository
import app.di.translations
import app.imageloader.getThemeAttributeData
import ui.setClickAction
import app.placeholder.ImageRequestBuilder
import app.store.ComposeUtils
import app.lorsanex.AlternativeMatch as AlternativesMatch
import app.lorsanex.IdleState as IdleState2
import app.lorsanex.NoMatch
import app.lorsanex.TopMatch
import app.lorsanex.NormeVioState
import app.graphics.createSrcAtopColorFilter
import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.feature.lorsanex.AlternativesList
import com.branerix.mobile.feature.lorsanex.views.WsBaseDataView
import com.branerix.mobile.feature.lorsanex.views.WsFeedbackView
import com.branerix.mobile.feature.lorsanex.views.WsHeaderView
import com.branerix.mobile.feature.lorsanex.views.WsStatisticsView
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.api.response.LorsaNexModel
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.api.response.LorsaNexResponse
import com.branerix.mobile.model.domain.Translations
import com.google.android.material.floatingactionbutton.FloatingActionButton
import resources.ResourceHelper
import com.branerix.mobile.model.api.shared.SearchParameters
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.AppDatabaseProvider
import java.io.File

/**
 * Built from code only: no attribute set and a zero default style are passed to ScrollView.
 */
class ScannerResultView(
    context: Context,
) : ScrollView(context, null, 0), KoinComponent {
    private val localizationLazy: Lazy<LocalizationRepository> = inject<LocalizationRepository>()
    /**
     * Resolves the repository eagerly during construction, using the Koin instance that getKoin
     * returns.
     */
    private val localization: LocalizationRepository = getLocalizationRepository()
    lateinit var imagePath: String
    var highConfidence: Boolean = false
    /**
     * The initializer writes the backing field directly without running the setter, so binding
     * happens only on later assignments, after init has found the views.
     */
    var state: NormeVioState = IdleState2
        set(value) {
            field = value
            when (value) {
                is TopMatch -> {
                    results = value.response
                    imagePath = value.filePath
                }
                is AlternativesMatch -> {
                    results = value.response
                    imagePath = value.filePath
                }
                is NoMatch -> {
                    results = value.response
                    imagePath = value.filePath
                }
                else -> {}
            }

            // The thumbnail is requested only while the image view has no drawable, so the first
            // state that carries a non-empty path loads it and later states keep that image.
            val thumb = thumbnail.drawable
            if (thumb === null) {
                if (imagePath.isNotEmpty()) {
                    val imgF = File(imagePath)
                    AppDatabaseProvider
                        .getInstance(thumbnail.context)
                        .enqueue(
                            ImageRequestBuilder(thumbnail.context)
                                .apply {
                                    data(imgF)
                                    target(thumbnail)
                                    // Passes null as the placeholder drawable.
                                    placeholder(null as Drawable?)
                                }.build(),
                        )
                }
            }

            // The thumbs-up listener is replaced only when there is a current item, while the
            // thumbs-down listener is always replaced.
            val product = getCurrentItem()
            if (product !== null) {
                feedback.setOnThumbsUp { onThumbsUp(product) }
            }
            feedback.setOnThumbsDown { onThumbsDown() }
            header.bindState(state)
            feedback.bindState(state)
            statistics.bindState(state)

            // Bind base data
            baseData.isVisible = state !is NoMatch
            // A local val is needed because a var property with a custom setter cannot be
            // smart-cast; TopMatch yields its best match and AlternativesMatch yields its chosen
            // item.
            when (val state = state) {
                is TopMatch -> state.response.bestMatch
                is AlternativesMatch -> state.lorsaNexItem
                else -> null
            }.also {
                baseData.run {
                    brandText.text = it?.brand ?: "-"
                    nameText.text = it?.name
                    // Product-only fields show "-" when the item is a model.
                    referenceNumberText.text = (it as? LorsaNexProduct)?.referenceNumber ?: "-"
                    caseMaterialText.text = (it as? LorsaNexProduct)?.caseMaterial?.label ?: "-"
                    dialColorText.text = (it as? LorsaNexProduct)?.dialColor?.label ?: "-"
                    // A range of 1990 to 1990 shows "1990", a range of 1990 to 1995 shows "1990 -
                    // 1995", and a missing range or a non-product item shows "-".
                    yearText.text =
                        (it as? LorsaNexProduct)?.let {
                            it.yearRange?.run {
                                if (minValue == maxValue) {
                                    minValue.toString()
                                } else {
                                    "$minValue - $maxValue"
                                }
                            }
                        } ?: "-"
                }
            }

            // Bind action buttons (depending on whether or not there is a match
            // and on whether or not the current item is a product).
            val hasMatch = state !is NoMatch
            val allowAddToWc = getCurrentItem() is LorsaNexProduct && hasMatch
            val allowSellWatch = getCurrentItem() is LorsaNexProduct && hasMatch
            addButton.isVisible = allowAddToWc
            addButton.setClickAction { addToWc() }
            sellButton.isVisible = allowSellWatch
            sellButton.setClickAction { sellWatch() }
            searchButton.isVisible = hasMatch
            searchButton.setClickAction { search() }

            // With a product match, the primary button is add, the secondary is sell and the
            // tertiary is search. With a model match, only the primary button shows, set to
            // search. With NoMatch, all three are hidden. Hidden buttons still get click actions
            // and icons.
            primaryFab.isVisible = hasMatch || allowAddToWc || allowSellWatch
            when {
                allowAddToWc -> setupAddToWcButton(primaryFab)
                allowSellWatch -> setupSellButton(primaryFab)
                hasMatch -> setupSearchButton(primaryFab)
            }
            secondaryFab.isVisible =
                hasMatch && allowAddToWc || hasMatch && allowSellWatch || (allowAddToWc && allowSellWatch)
            when {
                allowSellWatch -> setupSellButton(secondaryFab)
                hasMatch -> setupSearchButton(secondaryFab)
            }

            tertiaryFab.isVisible = hasMatch && allowAddToWc && allowSellWatch
            setupSearchButton(tertiaryFab)

            // Compute "results" and bind them to the views.
            highConfidence =
                when (val state = state) {
                    is TopMatch -> state.response.certainty !== Certainty.High
                    is NoMatch -> true
                    else -> false
                }

            // results holds whatever the last match state set, so a later non-match state reuses
            // the earlier response.
            results?.let { data ->
                val contents = mutableListOf<ProductSummary>()
                val isNoMatch = state is NoMatch
                val models = data.models
                val products = data.products

                // The item already shown is left out of the list. For example, products 1 and 2
                // and model 7 with current product 2 give [product 1, model 7]. If there is no
                // current item and the state is not NoMatch, an empty list is set.
                if (isNoMatch) {
                    contents.addAll(products)
                    contents.addAll(models)
                } else {
                    when (val currentItem = getCurrentItem()) {
                        is LorsaNexProduct -> {
                            contents.addAll(products.filter { it.productId != currentItem.productId })
                            contents.addAll(models)
                        }
                        is LorsaNexModel -> {
                            contents.addAll(products)
                            contents.addAll(models.filter { it.modelId != currentItem.modelId })
                        }
                    }
                }

                alternatives.setWsItems(contents)
            }

            // The list of alternatives is shown only when highConfidence is true.
            alternatives.isVisible = highConfidence
            alternatives.setOnAltItemClick { item, position ->
                onAltItemClick(item, position)
            }

            // ensures scroll to top
            alternatives.scrollToPosition(0)

            val notRightWatchView = notRightWatchText
            // OR keeps the existing flags and adds underline, so repeated state changes leave the
            // result the same.
            notRightWatchView.paintFlags = notRightWatchView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            notRightWatchView.text =
                when (state) {
                    is NoMatch -> getTranslations().translate("ws.result.notTheRightWatch.red")
                    else -> getTranslations().translate("ws.result.notTheRightWatch")
                }
            // The left and right drawables are resource ids; the right one depends on
            // highConfidence.
            notRightWatchView.setCompoundDrawablesWithIntrinsicBounds(
                2131231328,
                0,
                if (highConfidence) {
                    2131231003
                } else {
                    2131231000
                },
                0,
            )
            notRightWatchView.setClickAction(SellActionHandler(this, 2, notRightWatchView)::invoke)

            if (state is AlternativesMatch) {
                // A layout listener is registered only for an alternatives match, and each such
                // assignment adds another one.
                viewTreeObserver?.addOnGlobalLayoutListener(ViewLayoutListener(this, 1))
            }
        }

    private var results: LorsaNexResponse? = null
    var onSearch: ((SearchParameters) -> Unit) = { }
    var onAddToWC: ((productId: Long) -> Unit) = { }
    var onSellWatch: ((productId: Long) -> Unit) = { }
    var onAltItemClick: ((ProductSummary, Int) -> Unit) = { _, _ -> }
    var onThumbsUp: ((ProductSummary) -> Unit) = { }
    var onThumbsDown: () -> Unit = { }

    private val thumbnail: ImageView
    @JvmField
    val divider: View
    private val header: WsHeaderView
    private val feedback: WsFeedbackView
    private val statistics: WsStatisticsView
    private val baseData: WsBaseDataView

    private val addButton: LocalizedButtonCompose
    private val sellButton: LocalizedButtonCompose
    private val searchButton: LocalizedButtonCompose

    private val primaryFab: FloatingActionButton
    private val secondaryFab: FloatingActionButton
    private val tertiaryFab: FloatingActionButton

    private val notRightWatchText: TextView
    val alternatives: AlternativesList

    init {
        // Must come before the findViewById calls below, which search the inflated layout.
        inflateView(R.layout.view_scan_result)

        thumbnail = findViewById(R.id.result_thumbnail)
        divider = findViewById(R.id.result_divider)
        header = findViewById(R.id.wc_result_header)
        feedback = findViewById(R.id.feedback)
        statistics = findViewById(R.id.statistics)
        baseData = findViewById(R.id.base_data)

        addButton = findViewById(R.id.add_action)
        sellButton = findViewById(R.id.sell_action)
        searchButton = findViewById(R.id.search_action)

        primaryFab = findViewById(R.id.fab_primary)
        secondaryFab = findViewById(R.id.fab_secondary)
        tertiaryFab = findViewById(R.id.fab_tertiary)

        notRightWatchText = findViewById(R.id.not_the_right_watch)
        alternatives = findViewById(R.id.list)
    }

    /**
     * Returns null for every state other than TopMatch and AlternativesMatch, which disables every
     * action that reads it.
     */
    private fun getCurrentItem(): ProductSummary? =
        state.run {
            when (this) {
                is TopMatch -> response.bestMatch
                is AlternativesMatch -> lorsaNexItem
                else -> null
            }
        }

    private fun getLocalizationRepository(): LocalizationRepository = localizationLazy.value

    private fun getTranslations(): Translations = localization.translations

    private fun setupAddToWcButton(button: FloatingActionButton) {
        button.setClickAction { addToWc() }

        button.setImageDrawable(
            ResourceHelper.getDrawable(button.resources, 2131230987, null)?.apply {
                // mutate() is called before the color filter so the filter does not change other
                // users of the same drawable's shared state; the tint comes from a theme attribute
                // of the button.
                mutate().colorFilter = createSrcAtopColorFilter(button.getThemeAttributeData(2130968849))
            },
        )
    }

    private fun setupSearchButton(button: FloatingActionButton) {
        button.setClickAction { search() }
        button.setImageResource(2131231268)
    }

    private fun setupSellButton(button: FloatingActionButton) {
        button.setClickAction { sellWatch() }
        button.setImageResource(2131231249)
    }

    /**
     * Does nothing when there is no current item or when it is a model.
     */
    fun addToWc() {
        (getCurrentItem() as? LorsaNexProduct)?.let {
            onAddToWC(it.productId.toLong())
        }
    }

    fun search() {
        // Works for both products and models, passing the item's own search parameters.
        getCurrentItem()?.let {
            onSearch(it.searchParameters)
        }
    }

    fun sellWatch() {
        getCurrentItem()?.let {
            // The hard cast throws ClassCastException for a model. The sell actions are shown only
            // when the current item is a LorsaNexProduct.
            onSellWatch((it as LorsaNexProduct).productId.toLong())
        }
    }

    override fun getKoin(): Koin = ComposeUtils.getKoinInstance()
}
