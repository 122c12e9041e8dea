package com.branerix.mobile.model.domain

/** A backend service; its [key] names the client and the config that belong to it. */
enum class ServiceType(val key: String) {
    Messenger("messenger"),
}

/** A variant of a service's configuration; its [key] tells the configurations apart. */
class ServiceVariant(val key: String)
