/*
 * Stores Java-serialized objects as Base64 strings in the app's default SharedPreferences, each
 * under a key chosen by the caller. getPersistedObject reverses persistObject: it decodes the
 * Base64 text and deserializes the bytes. Failures are logged rather than thrown, so a read that
 * fails returns null. Persisting null, or an object graph deep enough to overflow the stack,
 * clears the key.
 */
package com.branerix.mobile.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persists serialized objects in the default SharedPreferences.
 */
public class ChronoSharedPreferenceManager {

    /**
     * Shared by all instances to log each read, each write and any failure.
     */
    private static final Logger LOGGER = LoggerFactory.getInstance(
            ChronoSharedPreferenceManager.class);

    /**
     * The same default preferences file as any other code that asks PreferenceManager for it with
     * this app's context.
     */
    private final SharedPreferences preferences;

    /**
     * Create the service with the given context.
     *
     * @param context The context.
     */
    public ChronoSharedPreferenceManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * @param key The object key.
     * @return The persisted object or null, if not yet been persisted.
     */
    public <T> T getPersistedObject(String key) {
        LOGGER.i("Retrieving object " + key + " from preferences.");
        T objToReturn = null;
        // The null default tells a missing key apart from a stored value.
        String objString = preferences.getString(key, null);
        if (objString != null) {
            ObjectInputStream input = null;
            try {
                // Base64.DEFAULT matches the flag used by persistObject, so the bytes round-trip.
                ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(objString, Base64.DEFAULT));
                input = new ObjectInputStream(bais);

                try {
                    // The cast is unchecked because T is erased, so a stored object of the wrong
                    // type fails with ClassCastException where the caller uses it, not here.
                    objToReturn = (T) input.readObject();
                } catch (StackOverflowError e) {
                    LOGGER.e("Cannot persist object.", e);
                    objToReturn = null;
                }
            } catch (Exception e) {
                // Bad Base64, a corrupt stream or an unknown class all end here; the object is
                // logged as lost and null is returned.
                LOGGER.e("Failed to retrieve the object: " + key, e);
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        return objToReturn;
    }

    /**
     * @param object object to persist
     * @param key object key
     */
    public void persistObject(Object object, String key) {
        LOGGER.i("Persisting object with key: " + key);

        // Per the Android API, putString with a null value removes the key, so a later
        // getPersistedObject returns null.
        if (object == null) {
            SharedPreferences.Editor ed = preferences.edit();
            ed.putString(key, null);
            // commit writes synchronously and its boolean result is ignored.
            ed.commit();
        } else {
            ObjectOutputStream out = null;
            try {
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                out = new ObjectOutputStream(bao);

                try {
                    // A non-serializable object throws NotSerializableException, which the outer
                    // catch only logs, so the previous value stays stored. Only a stack overflow
                    // clears the key.
                    out.writeObject(object);
                } catch (StackOverflowError e) {
                    LOGGER.e("Cannot persist object.", e);
                    SharedPreferences.Editor ed = preferences.edit();
                    ed.putString(key, null);
                    ed.commit();
                    return;
                }

                // Flushing pushes buffered block data into bao before its bytes are read.
                out.flush();

                byte[] dataAsBytes = bao.toByteArray();
                String fileData = Base64.encodeToString(dataAsBytes, Base64.DEFAULT);
                SharedPreferences.Editor ed = preferences.edit();
                ed.putString(key, fileData);
                ed.commit();
            } catch (Exception e) {
                LOGGER.e("Cannot persist object.", e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
