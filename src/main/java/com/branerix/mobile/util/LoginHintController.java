/*
 * Decides whether the login hint may show again. persistLoginHintStartTime stores the current time
 * in shared preferences, and didEnoughTimePass compares the whole days since then with a
 * configured day count, falling back to 14. With nothing stored the start time counts as 0, so the
 * elapsed days far exceed any normal setting and the result is true.
 */
package com.branerix.mobile.util;

import androidx.annotation.NonNull;

import com.branerix.mobile.service.ServiceFactory;

public class LoginHintController {

    private static final String LOGIN_HINT_START_TIME_MILLIS = "lastDisplayedTimeMillis";
    private static final int DELAYED_NUMBER_OF_DAYS = 14;
    /**
     * 86,400,000 fits in an int.
     */
    private static final int MILLIS_IN_DAYS = 1000 * 60 * 60 * 24;

    public static boolean didEnoughTimePass() {
        int differenceInDays = getDifferenceInDays();
        int delayedNumberOfDays = getDelayedNumberOfDays();

        return differenceInDays >= delayedNumberOfDays;
    }

    private static int getDelayedNumberOfDays() {
        String delayedNumberOfDaysAsString = ServiceFactory.getInstance().getResourcesService()
                .getStringForKey("config.login.show-login-prompt-days");
        int delayedNumberOfDays = DELAYED_NUMBER_OF_DAYS;
        try{
            // A null or non-numeric value throws NumberFormatException and keeps the default.
            delayedNumberOfDays = Integer.valueOf(delayedNumberOfDaysAsString);
        }catch(NumberFormatException e){
            //just use default
        }

        return delayedNumberOfDays;
    }

    private static int getDifferenceInDays() {
        long nowTimeMillis = System.currentTimeMillis();
        long lastDisplayedTimeMillis = getLastDisplayedTimeMillis();
        // Whole days, truncated: 13.9 days count as 13, so a 14-day setting waits for the full 14
        // days.
        return (int) ((nowTimeMillis - lastDisplayedTimeMillis) / MILLIS_IN_DAYS);
    }

    @NonNull
    private static Long getLastDisplayedTimeMillis() {
        // The cast expects the stored object to be a Long, as persistLoginHintStartTime writes it.
        Long lastDisplayedTimeMillis = (Long) ServiceFactory.getInstance().getSharedPreferencesManager()
                .getPersistedObject(LOGIN_HINT_START_TIME_MILLIS);

        if (lastDisplayedTimeMillis == null) {
            lastDisplayedTimeMillis = 0L;
        }

        return lastDisplayedTimeMillis;
    }

    public static void persistLoginHintStartTime() {
        Long nowTimeMillis = System.currentTimeMillis();

        ServiceFactory.getInstance().getSharedPreferencesManager()
                .persistObject(nowTimeMillis, LOGIN_HINT_START_TIME_MILLIS);
    }

}
