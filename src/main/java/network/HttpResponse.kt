/*
 * Lets network code name Retrofit's Response as HttpResponse.
 */
package network

typealias HttpResponse<T> = retrofit2.Response<T>
