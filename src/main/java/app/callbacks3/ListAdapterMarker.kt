package app.callbacks3

/**
 * The device and app information that requests and permission prompts read.
 */
interface ListAdapterMarker
