package com.google.firebase.messaging

import app.prefs.SharedPreferencesStore

/**
 * A store with the three steps that move one of its values to a new form: d migrates and returns
 * the result, e tells whether the migration is still pending, and i marks it done.
 */
class MigratingPersistor(
    @JvmField val c: SharedPreferencesStore,
    @JvmField val d: () -> Any?,
    @JvmField val e: () -> Any?,
    @JvmField val i: () -> Any?,
)
