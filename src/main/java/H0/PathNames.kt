package H0

import androidx.compose.ui.graphics.AndroidPath

typealias h_2 = AndroidPath
