/*
 * Shows the detail screen's image URLs as full-screen swipeable pages, starting at the index the
 * view model supplies.
 */
package com.branerix.mobile.feature.imageviewer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.addetail.di.DetailViewModel
import coil.compose.AsyncImage

/**
 * The images of [DetailViewModel.data] in a full-screen horizontal pager, opened at its initial
 * index.
 */
@Composable
fun ImagePager(viewModel: DetailViewModel) {
    val data = viewModel.data
    // initialPage applies only when the state is first remembered, so recompositions keep the page
    // the user swiped to.
    val pagerState = rememberPagerState(initialPage = data.initialIndex) { data.imageUrls.size }
    // Each page loads its URL asynchronously and scales with Fit, so the whole image shows
    // uncropped.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        AsyncImage(
            model = data.imageUrls[page],
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}
