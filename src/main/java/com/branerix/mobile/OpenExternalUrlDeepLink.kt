/*
 * Wraps an Intent as a SearchAction, reading its extras once at construction. A missing websiteUrl
 * makes the constructor throw IllegalArgumentException, so the intent must carry it. Equality
 * depends only on the intent.
 */
package com.branerix.mobile

import android.content.Intent

data class OpenExternalUrlDeepLink constructor(val intent: Intent) : SearchAction()
{
    val trackingLabel: String? = intent.getStringExtra("trackingLabel")

    val eeid: String? = intent.getStringExtra("eeid")

    /**
     * In-app URL
     */
    val appUrl: String? = intent.getStringExtra("appUrl")

    /**
     * Website URL, required
     */
    val websiteUrl: String = intent.getStringExtra("websiteUrl")
        ?: throw IllegalArgumentException("Required value was null.")

    override fun toString(): String = "OpenExternalUrl(intent=$intent)"
}
