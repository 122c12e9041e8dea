package j

/**
 * androidx.activity's ComponentActivity, the owner of the activity result registry.
 */
typealias g_2 = androidx.activity.ComponentActivity
