package app.session.storage

import android.content.SharedPreferences

/** The opened encrypted preferences that hold the user's credentials. */
class EncryptedPrefsHolder(val prefs: SharedPreferences)
