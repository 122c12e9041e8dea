package client

/** A client of one backend service, registered under that service's key. */
interface ServiceClient
