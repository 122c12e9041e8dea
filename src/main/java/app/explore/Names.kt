package app.explore

/** An icon as Compose draws it. */
typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
