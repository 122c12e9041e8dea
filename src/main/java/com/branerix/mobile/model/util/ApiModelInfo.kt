package com.branerix.mobile.model.util

/**
 * Marks API model classes; kept at runtime, like ApiModelMarker, which may stand beside it.
 */
@Target(AnnotationTarget.CLASS)
annotation class ApiModelInfo
