package g5

typealias c_2 = app.browser.di.SellActionHandler
