package com.branerix.mobile.presentation.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.view.MenuItemCompat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.BitmapLruCache;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.mychrono.ChronoViewStackHandler;
import com.branerix.mobile.presentation.search.ChronoSearch;
import com.branerix.mobile.service.ServiceFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * Fragment managed by a {@link BaseFragmentHandler}. The {@link #fragmentHandler}
 * field is assigned in {@link #onActivityCreated(android.os.Bundle)} and may be null;
 * {@link #onRemoveFromHandler()} is forwarded to all child fragments.
 *
 * @param <T> The {@link com.branerix.mobile.presentation.base.BaseFragmentHandler} type handling this fragment
 */
public abstract class HandledFragment<T extends BaseFragmentHandler> extends BaseTrackerFragment implements View.OnClickListener {

    /**
     * May stay null. All fragment-stack wrappers below then do nothing, and no title is set.
     */
    protected T fragmentHandler;
    protected ChronoSearch chronoSearch;
    protected ChronoViewStackHandler chronoViewStackHandler;
    protected ImageView myChronoActionView;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            // The orientation lock applies only on phones. ORIENTATION_UNKNOWN leaves the
            // activity's requested orientation unchanged.
            if (!isTablet) {
                int supportedOrientation = getPermittedOrientation().getSupportedOrientation();
                if (supportedOrientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
                    getActivity().setRequestedOrientation(supportedOrientation);
                }
            }

            // The handler is this fragment's target fragment, or for a child fragment its parent's
            // target. The cast to T is unchecked, so a handler of another type fails only where T
            // is used.
            if (getTargetFragment() instanceof BaseFragmentHandler) {
                fragmentHandler = (T) getTargetFragment();
            } else if (getParentFragment() != null && getParentFragment().getTargetFragment() != null
                    && getParentFragment().getTargetFragment() instanceof BaseFragmentHandler) {
                fragmentHandler = (T) getParentFragment().getTargetFragment();
            }

            // Set title to our action bar
            if (getActivity().getActionBar() != null && getTitle() != null) {
                setActivityTitle(getTitle());
            }

            // Search and view-stack helpers are shared from the handler and stay null without one.
            if (fragmentHandler != null) {
                chronoSearch = fragmentHandler.chronoSearch;
                chronoViewStackHandler = fragmentHandler.chronoViewStackHandler;
            }
        }

    }


    /**
     * Set the title through the {@link #fragmentHandler}. On tablets only fragments
     * positioned on the right side set the title.
     *
     * @param title The title to be set
     */
    protected void setActivityTitle(@Nullable final String title) {
        // Phones pass 0 for text appearance and gravity. On tablets only RIGHT fragments set the
        // title, using the overridable style and gravity.
        if (fragmentHandler != null && title != null) {
            if (!isTablet) {
                fragmentHandler.setTitle(title,0,0);
            } else if (getTabletFragmentPosition() == TabletFragmentPosition.RIGHT) {
                fragmentHandler.setTitle(title
                        ,getTabletTitleTextAppearance(),getTabletTitleGravity());
            }
        }
    }

    /**
     * @return  Flag - Default false
     */
    protected boolean mustCallOnBackPressed() {
        // Default false; subclasses return true to request it.
        return false ;
    }

    /**
     * @return The gravity of the title on tablets
     */
    protected int getTabletTitleGravity() {
        // Title sits at the start edge, vertically centred.
        return Gravity.START | Gravity.CENTER_VERTICAL;
    }

    /**
     * @return The text appearance of the title on tablets
     */
    protected int getTabletTitleTextAppearance() {
        return R.style.TabletTitleStyle;
    }

    /**
     * @return The {@link TabletFragmentPosition} of this fragment on tablets
     */
    @NonNull
    protected abstract TabletFragmentPosition getTabletFragmentPosition();

    /**
     * Add a menu item to indicate if the user is logged in
     * It should fire the log in activity if the user is not
     *
     * @param menu The menu group in which to display the MyChrono actionbar item
     * @param inflater The MenuInflater to use to display the MyChrono actionbar item in Tablet
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Phones always start from an empty menu. Tablets keep inherited items unless
        // shouldClearMenu returns true.
        if (!isTablet || shouldClearMenu()) {
            menu.clear();
        }
        if (shouldDisplayMyChronoMenu()) {
            inflater.inflate(R.menu.tablet_menu, menu);
            MenuItem myChronoItem = menu.findItem(R.id.my_chrono);
            if (myChronoItem != null) {
                int menuItemPadding = getResources().getInteger(R.integer.menu_item_padding);
                // The action view of the my_chrono item in tablet_menu must be an ImageView, or
                // this cast throws.
                myChronoActionView = (ImageView) MenuItemCompat.getActionView(myChronoItem);
                myChronoActionView.setOnClickListener(this);
                // Horizontal padding only. setPadding takes pixels, so the resource integer is
                // used as a pixel count.
                myChronoActionView.setPadding(menuItemPadding, 0, menuItemPadding, 0);
                updateMyChronoMenuItemIcon();
            }
        }
    }

    /**
     * Update MyChrono ActionBar item by replacing it's icon according to the LoggedIn user state
     */
    private void updateMyChronoMenuItemIcon() {
        // The icon follows the login state at the time of this call. Within this class it is
        // called only when the options menu is created.
        if (myChronoActionView != null && getActivity() != null) {
            boolean isUserLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();
            myChronoActionView.setImageResource(isUserLoggedIn ? R.drawable.user_ok : R.drawable.user_key);
        }
    }

   /**
    * Goes to {@link ChronoDrawerActivity}
    * @param view the clicked view
    */
    @Override
    public void onClick(View view) {
        goToMyChrono();
    }

    /**
     * Start {@link ChronoDrawerActivity} showing MyChrono, or the login if the user is not logged in
     */
    private void goToMyChrono() {
        boolean isUserLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();
        // A logged-out user is sent to LOGIN instead of MY_CHRONO. Enum constants are
        // Serializable, so the item is carried as a Serializable extra under "drawerItemExtra".
        DrawerItems drawerItem = isUserLoggedIn ? DrawerItems.MY_CHRONO : DrawerItems.LOGIN;
        Intent intent = new Intent(getActivity(), ChronoDrawerActivity.class);
        intent.putExtra("drawerItemExtra", drawerItem);
        startActivity(intent);
    }

    /**
     * @return boolean if the menu should be cleared or not
     */
    protected boolean shouldClearMenu() {
       return false;
    }

    /**
     * Screens that have their own menu override this method to return false
     * @return boolean for the myChrono menu visibility
     */
    protected boolean shouldDisplayMyChronoMenu() {
        // By default the MyChrono item appears only on tablets.
        return isTablet;
    }

    /**
     * Add all {@code fragments}
     * @param fragments An arrays containing all instances of type {@link HandledFragment}
     */
    protected final void addFragments(@NonNull HandledFragment<?>... fragments) {
        // Without a handler the request is dropped silently.
        if (fragmentHandler != null) {
            fragmentHandler.addFragments(fragments);
        }
    }

    /**
     * Add all {@code fragments} to the back stack
     *
     * @param fragments An arrays containing all instances of type {@link HandledFragment}
     */
    protected final void addFragmentToBackStack(@NonNull HandledFragment<?>... fragments) {
        if (fragmentHandler != null) {
            fragmentHandler.addFragmentsToBackStack(fragments);
        }
    }

    /**
     * Add all {@code fragments}, adding them to back stack with custom entering
     * and exiting animation
     *
     * @param fragmentAnimations A {@link FragmentAnimations} containing entering and exiting animation
     * @param fragments           An arrays containing all instances of type {@link HandledFragment}
     */
    protected final void addFragmentToBackStackWithAnimation(@Nullable FragmentAnimations fragmentAnimations,
                                                             @NonNull HandledFragment<?>... fragments) {
        // fragmentAnimations may be null and is passed through unchanged.
        if (fragmentHandler != null) {
            fragmentHandler.addFragmentsWithAnimation(true, fragmentAnimations, fragments);
        }
    }

    /**
     * Replace the fragments of {@link #fragmentHandler} with the new {@code fragments}
     *
     * @param fragments An arrays containing all instances of type {@link HandledFragment}
     */
    protected final void replaceFragment(@NonNull HandledFragment<?>... fragments) {
        if (fragmentHandler != null) {
            fragmentHandler.replaceFragments(fragments);
        }
    }

    /**
     * Replace the fragments of {@link #fragmentHandler} with the specified {@code fragments} also
     * adding them to back stack
     *
     * @param fragments An arrays containing all instances of type {@link HandledFragment}
     */
    protected final void replaceFragmentAddingToBackStack(@NonNull HandledFragment<?>... fragments) {
        if (fragmentHandler != null) {
            fragmentHandler.replaceFragmentsInBackstack(fragments);
        }
    }

    /**
     * Replace the fragments of {@link #fragmentHandler}, adding them to back stack with custom entering
     * and exiting animation
     *
     * @param fragmentAnimations A {@link FragmentAnimations} containing entering and exiting animation
     * @param fragments An arrays containing all instances of type {@link HandledFragment}
     */
    protected final void replaceFragmentsToBackstackWithAnimation(@Nullable FragmentAnimations fragmentAnimations,
                                                                  @NonNull HandledFragment<?>... fragments) {
        if (fragmentHandler != null) {
            fragmentHandler.replaceFragmentsWithAnimation(true, fragmentAnimations, fragments);
        }
    }

    /**
     * Pop the back stack of {@link #fragmentHandler}
     */
    protected void popBackStack() {
        if (fragmentHandler != null) {
            fragmentHandler.popBackStack();
        }
    }


    /**
     * @return The permitted screen orientation
     */
    @NonNull
    public ChronoOrientation getPermittedOrientation() {
        // Default is portrait; on tablets it is ignored by onActivityCreated.
        return ChronoOrientation.PORTRAIT;
    }

    /**
     * @return The activity title, if null will not set any title
     */
    @Nullable
    public String getTitle() {
        return null;
    }

    public void loadImageFromAssets(ImageView imageView, String countryCode) {
        // The flag is set later, when the task finishes, and only if the ImageView is still
        // reachable then.
        new LoadImageFromAssetsTask(getActivity(), imageView, countryCode).execute();
    }

    /**
     * Hook for subclasses; the default ignores all messages.
     */
    protected void onMessage(int requestCode, @Nullable Bundle message) {
        // no default implementation
    }

    /**
     * Called when this fragment gets removed from the {@link #fragmentHandler};
     * forwards the call to all child fragments.
     *
     * @see #fragmentHandler
     */
    public void onRemoveFromHandler() {
        // Every non-null child fragment is cast to HandledFragment. A child of any other Fragment
        // type makes this throw ClassCastException.
        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null
                && getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment != null) {
                    ((HandledFragment<?>)fragment).onRemoveFromHandler();
                }
            }
        }
    }


    /**
     * Default returns false; RootHandledFragment overrides it to return true.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Provides the fragment tag for this fragment. By default returns the class simple
     * name
     * @return The fragment tag
     */
    public String getFragmentTag() {
        // Two instances of the same class get the same tag.
        return getClass().getSimpleName();
    }

    /**
     * Asynchronous task to load countries flag icons from assets, the cache or the network
     */
    protected static class LoadImageFromAssetsTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * The ImageView weak reference to prevents leaks
         */
        private final WeakReference<ImageView> imageViewWeakReference;

        /**
         * Lookup order is: memory cache, assets/flags, external cache file, network. Only the
         * assets path adds to the memory cache.
         */
        private final String countryCode;
        private File cacheDir;

        /**
         * Context used to access the assets and the cache directory
         */
        private final Context context;

        /**
         * The global Bitmap cache shared across the application
         */
        private BitmapLruCache globalBitmapCache;

        /**
         * Create a new async task to load countries flag icons
         *
         * @param context Context used to access the assets and the cache directory
         * @param imageView The ImageView for the flag icon
         * @param countryCode Country mobile code string
         */
        public LoadImageFromAssetsTask(final Context context, final ImageView imageView, final String countryCode) {
            this.context = context;
            // Held weakly so the pending task does not keep the view alive.
            this.imageViewWeakReference = new WeakReference<>(imageView);
            this.countryCode = countryCode;
            this.globalBitmapCache = ChronoApplication.getInstance().getGlobalBitmapCache();
        }


        /**
         * Bitmap fetching method
         *
         * @param voids 0 length <code>Void</code> null array
         * @return Flag bitmap
         */
        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Runs off the main thread, so the disk and network fallback in getBitmap is allowed
            // here.
            Bitmap flag = loadImageFromAssets(countryCode);
            if (flag == null) {
                flag = getBitmap(countryCode);
            }
            return flag;
        }

        /**
         * If possible, set finally the flag bitmap in the ImageView
         * @param imageBitmap to set in the image view
         */
        @Override
        protected void onPostExecute(Bitmap imageBitmap) {
            super.onPostExecute(imageBitmap);
            ImageView imageView = imageViewWeakReference.get();
            if (imageView != null) {
                // A null result clears the image.
                imageView.setImageBitmap(imageBitmap);
            }
        }

        /**
         * Loads flag icon from assets resource folder based on <code>countryCode</code>
         *
         * @param countryCode a country's COD code
         * @return country's flag icon
         */
        private Bitmap loadImageFromAssets(String countryCode) {

            Bitmap countryIcon;
            Bitmap result = null;
                /*
                 * Checks first in memory cache (LruCache)
                 */
            countryIcon = globalBitmapCache.getBitmap(countryCode);
            if (countryIcon != null) {
                return countryIcon;
            }

            try {
                String icon = countryCode.concat(".png");
                // Only an exact file-name match in assets/flags counts. An IOException returns
                // null, which sends the caller to getBitmap.
                String[] flags = context.getAssets().list("flags");
                if (flags.length > 0) {
                    for (String flag : flags) {
                        if (flag.equals(icon)) {
                            InputStream inputStream = context.getAssets().open("flags/" + flag);
                            try {
                                countryIcon = BitmapFactory.decodeStream(inputStream);
                            } finally {
                                inputStream.close();
                            }
                            globalBitmapCache.put(countryCode, countryIcon);
                            result = countryIcon;
                            break;
                        }
                    }
                }
            } catch (IOException ioe) {
            }

            return result;
        }

        /**
         * Loads the flag bitmap from the external cache directory, downloading it if not cached
         *
         * @param countryCode country's COD code
         * @return flag's Bitmap
         */
        private Bitmap getBitmap(String countryCode) {


            final String fileName = countryCode.concat(".png");
            Bitmap bitmap;
            this.cacheDir = context.getExternalCacheDir();
            File file = new File(this.cacheDir, fileName);
            // A missing or undecodable cache file yields null and triggers the download.
            bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                String urlName = "https://flags.cdn.example/images/flags-icons-large/".concat(fileName);
                // Any exception while opening or reading the connection yields null. A downloaded
                // bitmap is written to the cache file so the next lookup skips the network.
                try {
                    URL url = new URL(urlName);
                    InputStream inputStream = url.openConnection().getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        inputStream.close();
                    }
                    saveBitmapToCache(bitmap, file);
                } catch (Exception e) {
                    bitmap = null;
                }
            }
            return bitmap;
        }

        /**
         * Saves flag's bitmap to the cache file for later use
         *
         * @param bmp      the bitmap to be saved
         * @param imageCache the cached file
         */
        private void saveBitmapToCache(Bitmap bmp, File imageCache) {

            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(imageCache);
                // PNG is lossless, so compress ignores the quality value 80.
                bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Close errors are ignored; the cache file is only an optimization.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception ex) {
                }

            }
        }
    }
}
