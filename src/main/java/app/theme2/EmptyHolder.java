/*
 * Stateless singleton with no members but its shared INSTANCE.
 */
package app.theme2;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
