package Mb

typealias n_2 = Function3<Any?, Any?, Any?, Any?>
