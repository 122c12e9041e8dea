/*
 * Subtype of DataCallback that declares no further callback methods of its own.
 */
package app.callbacks3;

public interface ExtendedDataCallback extends DataCallback {}
