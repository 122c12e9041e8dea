/*
 * Names RuntimeTypeAnnotation as ApiModelMarker, so one annotation has two names.
 */
package com.branerix.mobile.model.util

typealias ApiModelMarker = RuntimeTypeAnnotation
