package b0

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
