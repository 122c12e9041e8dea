/*
 * Creates one A_2 with arguments 1 and false when the class loads, setting its d to settings.r()
 * if j_2.c() is true and to null otherwise.
 */
package app.state3;

import f2.j_2;

import k1.A_2;

public final class AppSettings {

    public static final A_2 instance;

    static {
        A_2 settings = new A_2(1, false);
        settings.d = j_2.c() ? settings.r() : null;
        instance = settings;
    }
}
