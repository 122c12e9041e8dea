/*
 * One-off event asking the screen to open a given URI, sent for consignment sales.
 */
package app.addetail.ui

import android.net.Uri

data class OpenUrl(val uri: Uri) : AddAdsDetailScreenOneOffEvent
