package jd

typealias j_2 = retrofit2.Converter.Factory
typealias e_2 = retrofit2.CallAdapter.Factory
typealias k<F, T> = retrofit2.Converter<F, T>
typealias f_2<R, T> = retrofit2.CallAdapter<R, T>
