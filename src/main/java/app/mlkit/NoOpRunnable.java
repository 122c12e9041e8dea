/*
 * Shared Runnable that does nothing, used as the cleanup task of every CleanupReference.
 */
package app.mlkit;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
