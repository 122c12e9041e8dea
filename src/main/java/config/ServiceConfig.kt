package config

import com.branerix.mobile.model.domain.ServiceType

/** The configuration of the service [serviceType]. */
class ServiceConfig(val serviceType: ServiceType)
