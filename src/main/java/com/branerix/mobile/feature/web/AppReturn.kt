/*
 * Web navigation content holding a nullable Uri, compared by value.
 */
package com.branerix.mobile.feature.web

import android.net.Uri

data class AppReturn(val url: Uri?) : WebNavContent
