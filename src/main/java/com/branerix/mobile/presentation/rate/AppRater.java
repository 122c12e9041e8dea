/*
 * Counts app launches and remembers the first-launch time in the private "apprater" preferences
 * file, then decides when to show RateDialogFragment. appLaunched raises the count on each launch,
 * and checkToShowRateDialog reads the count and the date on each check. It shows the dialog once
 * five launches are counted or two days have passed, unless the "dontshowagain" flag is set. The
 * dialog's buttons call back into dontShowAgain, which silences it for good, or rateLater, which
 * zeroes the count. Every method reads and writes the same file and keys.
 */
package com.branerix.mobile.presentation.rate;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;

import com.branerix.mobile.ChronoApplication;

import java.util.concurrent.TimeUnit;

/**
 * This class will store some app launch preference values and will trigger the rate dialog whenever
 * the count/time conditions are met.
 */
public class AppRater {

    private final static int DAYS_UNTIL_PROMPT = 2;
    private final static int LAUNCHES_UNTIL_PROMPT = 5;

    private final static String APP_RATER_PREF_KEY = "apprater";
    private final static String DONT_SHOW_AGAIN_KEY = "dontshowagain";
    private final static String LAUNCH_COUNT_KEY = "launch_count";
    private final static String DATE_FIRST_LAUNCH = "date_firstlaunch";

    public static void checkToShowRateDialog(final FragmentActivity activity){
        final SharedPreferences prefs = activity.getSharedPreferences(APP_RATER_PREF_KEY, 0);
        // Once the user has opted out, no counting or date handling happens at all.
        if (prefs.getBoolean(DONT_SHOW_AGAIN_KEY, false)) {
            return ;
        }

        final SharedPreferences.Editor editor = prefs.edit();
        // A stored value of 0 means no first launch was recorded, so the current time becomes the
        // start of the two-day window.
        Long dateFirstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
        if (dateFirstLaunch== 0) {
            dateFirstLaunch = System.currentTimeMillis();
            editor.putLong(DATE_FIRST_LAUNCH, dateFirstLaunch);
        }
        boolean noOfLaunchesMet = getLunchCount(activity) >= LAUNCHES_UNTIL_PROMPT;
        // With a first launch at time T, the condition holds once now >= T + 172,800,000 ms, which
        // is two days.
        boolean hasRemindMyDateMet = System.currentTimeMillis() >= dateFirstLaunch + TimeUnit.DAYS.toMillis(DAYS_UNTIL_PROMPT);

        if ( noOfLaunchesMet || hasRemindMyDateMet) {
            if (hasRemindMyDateMet) {
                // Restarting the window here means a date-triggered prompt comes back at most
                // every two days instead of on every check.
                resetDate(activity);

            }
            final String tag = RateDialogFragment.class.getSimpleName();
            // The tag lookup keeps a second copy off screen if this runs again while the dialog is
            // still shown.
            if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
                final RateDialogFragment fragment = new RateDialogFragment();
                fragment.show(activity.getSupportFragmentManager(), tag);
            }
        }

        // This writes the first-launch date when it was just set; otherwise the edit is empty.
        editor.commit();
    }

    public static void appLaunched(final Application context) {

        final SharedPreferences prefs = context.getSharedPreferences(APP_RATER_PREF_KEY, 0);
        // A missing count defaults to 0, so the first launch stores 1.
        final long launch_count = prefs.getLong(LAUNCH_COUNT_KEY, 0) + 1;
        prefs.edit().putLong(LAUNCH_COUNT_KEY, launch_count).commit();
    }

    private static long getLunchCount(final Context context){
        final SharedPreferences prefs = context.getSharedPreferences(APP_RATER_PREF_KEY, 0);
        return prefs.getLong(LAUNCH_COUNT_KEY, 0);
    }

    public static void dontShowAgain(final Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(APP_RATER_PREF_KEY, 0);
        // The write is skipped when the flag is already true.
        if (!prefs.getBoolean(DONT_SHOW_AGAIN_KEY, false)) {
            prefs.edit().putBoolean(DONT_SHOW_AGAIN_KEY, true).commit();
        }
    }

    public static void rateLater() {
        final SharedPreferences prefs = ChronoApplication.getInstance().getSharedPreferences(APP_RATER_PREF_KEY, 0);
        // Only the launch count is cleared, so five more launches are needed; the stored date is
        // left as it is.
        prefs.edit().putLong(LAUNCH_COUNT_KEY,0).commit();
    }

    private static void resetDate(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(APP_RATER_PREF_KEY, 0);
        prefs.edit().putLong(DATE_FIRST_LAUNCH, System.currentTimeMillis()).commit();
    }
}
