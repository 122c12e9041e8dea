package Ca

typealias d_2 = okhttp3.Request

fun d_2.E(): okhttp3.Request.Builder = newBuilder()

fun okhttp3.Request.Builder.g(name: String, value: String): okhttp3.Request.Builder = header(name, value)

fun okhttp3.Request.Builder.i(): d_2 = build()
