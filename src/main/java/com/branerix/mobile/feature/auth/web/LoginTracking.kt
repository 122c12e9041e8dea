package com.branerix.mobile.feature.auth.web

import app.di.NavigationEvent

/** Marks the tracked event as not personalized. */
fun NavigationEvent.putNotPersonalizedFlag() {
    payload { payload = payload + ("not_personalized" to true) }
}
