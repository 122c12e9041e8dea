/*
 * Wraps an Intent as a SearchAction, reading the tracking label and eeid extras once at
 * construction.
 */
package com.branerix.mobile

import android.content.Intent

data class SavedSearchDeepLink constructor(val intent: Intent) : SearchAction()
{
    val trackingLabel: String? = intent.getStringExtra("trackingLabel")

    val eeid: String? = intent.getStringExtra("eeid")

    override fun toString(): String = "SavedSearch(intent=$intent)"
}
