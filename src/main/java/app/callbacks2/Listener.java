/*
 * A callback contract that receives a LogInfo at start, stop, completion or failure.
 */
package app.callbacks2;

public interface Listener {
    public void onStart(LogInfo logger);

    public void onStop(LogInfo logger);

    public void onComplete(LogInfo logger);

    public void onFailure(LogInfo logger, Throwable throwable);
}
