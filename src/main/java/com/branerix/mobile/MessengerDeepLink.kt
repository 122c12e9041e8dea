/*
 * Wraps an Intent as a SearchAction, reading its extras once at construction; a missing or
 * non-numeric communicationId yields null.
 */
package com.branerix.mobile

import android.content.Intent

data class MessengerDeepLink constructor(val intent: Intent) : SearchAction()
{
    val communicationId: Long? = intent.getStringExtra("communicationId")?.toLongOrNull()

    val trackingLabel: String? = intent.getStringExtra("trackingLabel")

    val eeid: String? = intent.getStringExtra("eeid")

    override fun toString(): String = "Messenger(intent=$intent)"
}
