package modifier

typealias Modifier2 = androidx.compose.ui.Modifier

/** The empty modifier, Modifier's companion, under the names the compiled calls read it by. */
object ModifierCompanion : androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    @JvmField val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
