/*
 * Opens the account tab's pages in a bare AppCompatActivity and checks what each page shows,
 * stores on the stub server, or starts on the system. accountTab builds the tab's navigation
 * controller into a window frame. open clicks one entry through the home controller's view model
 * and returns the page pushed on top. click and composeRoots find a Compose node by its text
 * anywhere in the window and invoke its click action, while texts reads the tab's screen texts.
 * Each step waits with awaitThat or awaitValue before the next one, because loads and navigations
 * finish after the call that starts them.
 */
package com.branerix.mobile.feature.mychrono

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.branerix.mobile.R
import app.feature.mailsettings.CategoriesLoaded
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewController
import mailsettings.Content
import mailsettings.MailSettingsSection
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.appcompat.app.AppCompatActivity
import app.checkout.CheckoutViewedState
import app.web.events.InitialLoadAction
import com.branerix.mobile.MyChronoNavigationController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.info.InfoController
import com.branerix.mobile.feature.settings.SettingsController
import com.branerix.mobile.feature.settings.customerprofile.CustomerProfileController
import com.branerix.mobile.feature.settings.locale.LocaleSettingsController
import app.di.LocalizationRepository
import localesettings.SavingState
import app.screens.ContentState
import org.koin.core.context.GlobalContext
import androidx.appcompat.app.AppCompatDelegate
import app.callbacks3.ApiService
import com.branerix.mobile.feature.info.text.InfoTextController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.branerix.mobile.feature.support.SupportController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.response.CheckoutsResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.viewcontroller.ViewController
import mychronostate.CategoryId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The account tab's entries open their pages: the checkouts, the support page, the info page with its texts, the licences and the app version, and the settings (the system's push settings of the app, locale, profile consent, a mail setting, also from the tab's mail teaser). */
@RunWith(RobolectricTestRunner::class)
class MyAccountPagesTest : StartedAppTest() {
    /** The account tab, shown in the app's window layout, as the tab bar shows it. */
    private fun accountTab(): MyChronoNavigationController {
        // A bare AppCompatActivity hosts the tab; the tab only needs a frame with the window id to
        // load into.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val window = FrameLayout(activity).apply { id = R.id.window }
        activity.setContentView(window)
        return MyChronoNavigationController().also {
            // Loads the controller's view into the frame at index 0, then idles the looper so the
            // first screen is laid out before use.
            it.loadViewIntoIndex(window, 0)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Clicks the account tab's entry [id] and returns the page that it opens. */
    private fun MyChronoNavigationController.open(id: CategoryId): ViewController {
        // open expects the home screen on top; calling it after the tab has moved elsewhere fails
        // this cast.
        val home = lastController() as MyChronoController
        // Waits for the entries to load; first throws if no entry has the given id.
        val entry = home.viewModel.uiState.awaitValue("the account tab's entries") { it.sections.isNotEmpty() }.sections.first { it.id == id }
        home.onCategoryItemClick(entry)
        // Compares by identity, so any other controller on top counts as the opened page.
        awaitThat("$id opens") { lastController() !== home }
        return lastController()
    }

    /** Clicks the Compose node under [view] that shows [text]. */
    private fun click(view: View, text: String) {
        // The search starts from the window's root view, so it also finds nodes on pages pushed
        // over the tab. Nodes are read merged, so a button's label counts as the button's own
        // text.
        val node = (view.rootView as ViewGroup).let { root -> composeRoots(root) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs what the click posted, such as a navigation.
        ShadowLooper.idleMainLooper()
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Idles the looper after each read, so the next read inside an awaitThat loop sees the posted
     * work done.
     */
    private fun MyChronoNavigationController.texts() = screenTexts(view as ViewGroup).also { ShadowLooper.idleMainLooper() }

    @Test
    fun infoPageShowsVersionAndItsTexts() {
        val tab = accountTab()
        val info = tab.open(CategoryId.Info) as InfoController
        // The version string must end with the stub server's base address; the string itself is
        // the failure message.
        assertTrue(info.viewModel.version, info.viewModel.version.endsWith("http://localhost:8024/"))
        awaitThat("the info page shows its entries and the app version") { tab.texts().containsAll(listOf("Disclaimer", info.viewModel.version)) }
        assertTrue(tab.texts().toString(), tab.texts().containsAll(listOf("Legal", "Privacy settings")))

        // The legal entries are InfoViewEntries: its string-resource entry opens the licences.
        click(tab.view!!, RuntimeEnvironment.getApplication().getString(R.string.info_view_resource_entry))
        // The licences entry starts OssLicensesMenuActivity as its own activity, not as a page in
        // the tab.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)

        click(tab.view!!, "Disclaimer")
        awaitThat("the disclaimer opens") { tab.lastController() is InfoTextController }
        // "Disclaimer." with its full stop is the page's body text, not the entry's title.
        awaitThat("the disclaimer shows") { "Disclaimer." in tab.texts() }
    }

    @Test
    fun checkoutsListedAndOneOpened() {
        signInDemoAccount()
        val tab = accountTab()
        val checkouts = tab.open(CategoryId.Checkout) as CheckoutsController
        // A Loaded state is not enough on its own; the wait goes on until the request inside it
        // has succeeded.
        val loaded = checkouts.viewModel.viewedState.awaitValue("checkouts") {
            it is CheckoutViewedState.Loaded && it.request is RequestResult.SuccessResult
        } as CheckoutViewedState.Loaded
        val listed = ((loaded.request as RequestResult.SuccessResult<CheckoutsResponse>).data.checkouts)
        // Every checkout held by the server is listed.
        assertEquals(server.state.data.checkouts.size, listed.size)
        // Checkouts are matched on the screen by their display ids.
        awaitThat("the checkouts show") { tab.texts().containsAll(listed.map { it.displayId }) }

        checkouts.onItemClick(listed.first())
        awaitThat("the checkout's page opens") { tab.lastController() is WebController }
        // The page is the purchase's detail page at the server's own address.
        val page = ((tab.lastController() as WebController).viewModel.uriFlow.value as InitialLoadAction).uri.toString()
        // The address must start with the detail path and the first checkout's id, and more
        // parameters follow after the "&".
        assertTrue(page, page.startsWith("http://localhost:8024/user/checkout/detail.htm?checkoutId=${listed.first().id}&"))
    }

    @Test
    fun accountTabFollowsTheSignIn() {
        val home = accountTab().lastController() as MyChronoController
        // Signed out, the tab has entries but no user.
        home.viewModel.uiState.awaitValue("the signed-out tab") { it.sections.isNotEmpty() && it.user == null }
        // The sign-in changes the session while the badge counts stay as they are.
        signInDemoAccount()
        home.viewModel.uiState.awaitValue("the signed-in tab") { it.user != null }
    }

    @Test
    fun supportPageOpens() {
        val tab = accountTab()
        tab.open(CategoryId.Support) as SupportController
        awaitThat("the support page shows") { tab.texts().isNotEmpty() }
    }

    @Test
    fun startAppliesTheStoredAppTheme() {
        // No screen is needed here: app start has already set the default night mode from the
        // stored theme.
        assertEquals(GlobalContext.get().get<ApiService>().appTheme.value, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun settingsSaveTheLocale() {
        val tab = accountTab()
        val settings = tab.open(CategoryId.Settings) as SettingsController
        // Rows are found by their translated titles, so the lookups follow whatever translations
        // were loaded.
        val localeRow = settings.translations.translate("user.settings.locale.headline")
        awaitThat("the settings list shows") { localeRow in tab.texts() }
        click(tab.view!!, localeRow)
        val locale = (tab.lastController() as LocaleSettingsController).viewModel
        val repository = GlobalContext.get().get<LocalizationRepository>()
        // Picks a country and a currency that differ from the current ones, so the save must
        // change both; first throws if nothing else is offered.
        val country = locale.availableCountries.first { it.code != repository.currentLocale.country }
        val currency = locale.availableCurrencies.first { it.code != repository.currentCurrency.value }.code
        locale.onSelectCountry(country.code)
        locale.onSelectCurrency(currency)
        locale.onSave()
        locale.savingState.awaitValue("the locale saved") { it == SavingState.Success }
        // The repository holds both new values once the saving state reports Success.
        assertEquals(country.code to currency, repository.currentLocale.country to repository.currentCurrency.value)
    }

    @Test
    fun settingsOpenTheSystemsPushSettingsOfTheApp() {
        val tab = accountTab()
        val settings = tab.open(CategoryId.Settings) as SettingsController
        val pushRow = settings.translations.translate("push-notifications.activate.settings.title")
        awaitThat("the settings list shows") { pushRow in tab.texts() }
        // The push row starts the system's notification settings for this app's package instead of
        // opening a page in the tab.
        click(tab.view!!, pushRow)
        val app = RuntimeEnvironment.getApplication()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS to app.packageName, opened.action to opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun mailSettingSwitchedAndSaved() {
        signInDemoAccount()
        val tab = accountTab()
        val settings = tab.open(CategoryId.Settings) as SettingsController
        val mailRow = settings.translations.translate("mychrono24.emailNotification")
        awaitThat("the settings list shows") { mailRow in tab.texts() }
        click(tab.view!!, mailRow)
        val overview = tab.lastController() as MailSettingsOverviewController
        val categories = overview.viewModel.viewState.awaitValue("the mail categories") { it is CategoriesLoaded } as CategoriesLoaded
        // The wait lasts until every loaded category title shows.
        awaitThat("the categories show") { tab.texts().containsAll(categories.categories.map { it.title }) }
        click(tab.view!!, "Newsletter")

        val detail = tab.lastController() as MailSettingsDetailController
        val shown = detail.viewModel.viewState.awaitValue("the newsletter's switches") { it is Content } as Content
        // Takes the first switch that may be changed and keeps its checked value from before the
        // click.
        val switch = shown.items.filterIsInstance<MailSettingsSection>().first { !it.settings.disabled }.settings
        awaitThat("the switches show") { switch.label in tab.texts() }
        // The first switch that may be changed, on the screen as in the list.
        val node = composeRoots(tab.view!!.rootView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsProperties.ToggleableState in it.config && SemanticsProperties.Disabled !in it.config }
        // The click flips the switch, and the view state is awaited until that switch's checked
        // value differs from the one kept.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        detail.viewModel.viewState.awaitValue("the switch saved") { state ->
            (state as Content).items.filterIsInstance<MailSettingsSection>().single { it.settings.id == switch.id }.settings.checked != switch.checked
        }
        // The demo account's opt-in for that switch id on the server holds the new value.
        assertEquals(!switch.checked, server.state.accounts.first { it.email == "demo@example.com" }.optIns[switch.id])
    }

    @Test
    fun mailTeaserOpensItsSettingsAndLeavesOnceSwitchedOn() {
        signInDemoAccount()
        val tab = accountTab()
        val home = tab.lastController() as MyChronoController
        // Waits until the view model offers a teaser, since with the newsletter off the signed-in
        // account has one.
        val teaser = home.viewModel.uiState.awaitValue("the newsletter's teaser") { it.teaser != null }.teaser!!
        awaitThat("the teaser shows") { teaser.headerText in tab.texts() }
        // The teaser's button opens the mail detail page directly, without going through the
        // settings list.
        click(tab.view!!, teaser.buttonText)
        finishViewAnimations(tab.view!!)

        val detail = tab.lastController() as MailSettingsDetailController
        val shown = detail.viewModel.viewState.awaitValue("the teaser's category") { it is Content } as Content
        val newsletter = shown.items.filterIsInstance<MailSettingsSection>().first { !it.settings.disabled }
        // Switches the first changeable setting on through the view model, without a click on the
        // screen.
        detail.viewModel.onSwitchChanged(newsletter, true)
        detail.viewModel.viewState.awaitValue("the newsletter switched on") { state ->
            (state as Content).items.filterIsInstance<MailSettingsSection>().single { it.settings.id == newsletter.settings.id }.settings.checked
        }
        // Leaving the settings reloads the teaser: with the newsletter on, there is none.
        detail.navigationPop(true)
        ShadowLooper.idleMainLooper()
        finishViewAnimations(tab.view!!)
        // The teaser has to be gone from the view model and then from the screen, which may redraw
        // later.
        home.viewModel.uiState.awaitValue("the teaser gone") { it.teaser == null }
        awaitThat("the teaser left the tab") { teaser.headerText !in tab.texts() }
    }

    @Test
    fun settingsWithdrawTheProfileConsent() {
        val tab = accountTab()
        val settings = tab.open(CategoryId.Settings) as SettingsController
        val profileRow = settings.translations.translate("personalization.profiling.title")
        awaitThat("the settings list shows") { profileRow in tab.texts() }
        click(tab.view!!, profileRow)
        val profile = (tab.lastController() as CustomerProfileController).viewModel
        val shown = profile.viewState.awaitValue("the withdrawal loaded") { it is ContentState } as ContentState
        // The call-to-action text shows the page has loaded in its withdrawal form.
        assertEquals("Withdraw consent", shown.content.cta)
        profile.withdraw()
        // After withdrawal, the count of consents still true equals the number of required consent
        // types; a null consent map fails this check.
        awaitThat("the consent withdrawn") { server.state.current.consent?.values?.count { it } == server.state.data.consentTypes.count { it.required } }
    }
}
