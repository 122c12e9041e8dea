package com.branerix.mobile.model.util

/**
 * Marks classes; the annotation is kept at runtime.
 */
@Target(AnnotationTarget.CLASS)
annotation class RuntimeTypeAnnotation
