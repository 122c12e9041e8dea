package app.addetail.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.calvonor.CalvoNorViewState
import app.calvonor.ScreenType
import app.model.shared.MoneyDto
import app.presets.PriceEditViewModel
import app.presets.PriceLoadedState
import com.branerix.mobile.R
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.sell.ads.add.calvonor.CalvoNorController
import com.branerix.mobile.feature.sell.ads.add.calvonor.CalvoNorFullscreenController
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.NumberFormat
import java.time.Duration
import java.util.Locale

/** The listing editor's price section shows the suggestion that the server computes for a catalog watch. */
@RunWith(RobolectricTestRunner::class)
class PriceSuggestionTest : StartedAppTest() {
    /**
     * Under the price, the suggested price and the range of similar watches' prices, as the server sends them for the
     * listing (a catalog watch's).
     */
    @Test
    fun priceSuggestionShows() {
        signInDemoAccount()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val window = FrameLayout(activity).apply { id = R.id.window }
        activity.setContentView(window)
        val flow = CalvoNorFullscreenController(8101L).also { it.loadViewIntoIndex(window, 0) }
        val editor = flow.children.filterIsInstance<CalvoNorController>().single()
        editor.viewModel.screenParamsFlow.value = CalvoNorViewState(ScreenType.Price, 8101L, true)
        val price = GlobalContext.get().get<PriceEditViewModel> { parametersOf(8101L) }
        val suggestion = (price.priceStateHolder.awaitValue("the price loads") { it is PriceLoadedState } as PriceLoadedState).response.suggestion!!
        fun amount(money: MoneyDto) = NumberFormat.getIntegerInstance(Locale.US).format(money.amount.toLong())
        // Outside the app's own activity nothing moves the looper's clock on to Compose's next frames.
        awaitThat("the suggestion shows: ${screenTexts(window)}") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            "Suggested price" in screenTexts(window)
        }
        val texts = screenTexts(window)
        assertTrue("$texts", amount(suggestion.suggestedPrice) in texts[texts.indexOf("Suggested price") + 1])
        assertTrue("$texts", texts.any { it.startsWith("Similar watches sell for") && amount(suggestion.minPrice) in it && amount(suggestion.maxPrice) in it })
    }
}
