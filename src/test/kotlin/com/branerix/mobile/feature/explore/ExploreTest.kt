package com.branerix.mobile.feature.explore

import app.tracking.Error
import app.tracking.Success
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.explore.youtube.VideosTabViewModel
import com.branerix.mobile.model.state.VideosState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Issue 4: the Explore tab's categories (modules, top brands and models) and its videos load from the backend. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : StartedAppTest() {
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
