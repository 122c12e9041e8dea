package Ya

import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias c_2 = DrawTransform
