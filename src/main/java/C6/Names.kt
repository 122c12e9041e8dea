package C6

/** The composable content of several screens, under the name the compiled calls build it by. */
typealias x_2 = app.ui.compose.ChartLambda
