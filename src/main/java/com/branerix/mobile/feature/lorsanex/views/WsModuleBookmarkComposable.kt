package com.branerix.mobile.feature.lorsanex.views

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.branerix.mobile.R

/**
 * The save-watch mark at the top of the scan result header.
 */
@Composable
fun WsModuleBookmarkComposable() {
    AndroidView({ context -> ImageView(context).apply { setImageResource(R.drawable.save_watch) } })
}
