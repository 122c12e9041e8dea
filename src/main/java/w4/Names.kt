package w4

typealias k = app.impressum.AppVersionController
