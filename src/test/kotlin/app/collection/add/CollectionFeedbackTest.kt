package app.collection.add

import app.di.AppStartRepository
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import navigation.showController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The survey of a hot watch on its item page (a class of its own: it starts MainActivity). */
@RunWith(RobolectricTestRunner::class)
class CollectionFeedbackTest : StartedAppTest() {
    @Test
    fun hotWatchSurveyIsAnswered() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        RootController.tabController!!.select(TabItem.NormeVio)
        fun texts() = finishViewAnimations(decor).let { screenTexts(decor) }

        // The followed watch 6003 is a hot watch (its model lies in the demo notepad): its page asks the survey, whose
        // answer is sent and the survey leaves the page.
        showController(ShowNormeVioItemDetailsController(6003L), true)
        awaitThat("the survey shows: ${texts()}") { "Maybe, for the right price" in texts() }
        clickText(decor, "Maybe, for the right price")
        awaitThat("the survey answered: ${texts()}") { "Maybe, for the right price" !in texts() }
        assertEquals(1, server.state.userData.values.single { 6003L in it.hotWatchFeedback }.hotWatchFeedback[6003L])
    }
}
