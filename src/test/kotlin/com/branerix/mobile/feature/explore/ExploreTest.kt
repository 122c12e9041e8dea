package com.branerix.mobile.feature.explore

import app.tracking.Error
import app.tracking.Success
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.explore.youtube.VideosTabViewModel
import com.branerix.mobile.model.state.VideosState
import com.branerix.mobile.completeStartup
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Issue 4: the Explore tab's categories (modules, top brands and models) and its videos load from the backend. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private lateinit var server: StubServer

    @Before
    fun pointAtStubServer() {
        server = StubServer.start(8024)
        completeStartup()
    }

    @After
    fun stopApp() {
        server.stop()
        stopKoin()
    }

    @Test
    fun categoriesAndVideosLoad() {
        // As CategoriesTabController makes and starts it.
        val categories = CategoriesTabViewModel(GlobalContext.get().get())
        categories.reload()
        val shown = categories.uiState.awaitValue("categories") { it is Success || it is Error }
        assertTrue("categories: $shown", shown is Success)
        shown as Success
        assertTrue("modules: ${shown.modules}", shown.modules.isNotEmpty())
        assertTrue("top brands: ${shown.topBrands}", shown.topBrands.any { it.name == "Rolex" })
        assertTrue("top models: ${shown.topModels}", shown.topModels.isNotEmpty())

        val videos = VideosTabViewModel()
        val list = videos.state.awaitValue("videos") { it !is VideosState.Loading }
        assertTrue("videos: $list", list is VideosState.Content)
    }
}
