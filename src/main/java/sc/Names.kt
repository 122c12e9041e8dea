package sc

typealias x_2 = okhttp3.OkHttpClient
typealias q_2 = okhttp3.Headers
typealias t_2 = okhttp3.MediaType
typealias C_2 = okhttp3.Response
typealias k = okhttp3.Cookie
