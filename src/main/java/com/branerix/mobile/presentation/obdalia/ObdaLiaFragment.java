/*
 * Shows one watch listing's details in one of two layouts, chosen by what the inflated layout
 * contains: a full-screen image gallery, or a detail view with a header, attribute groups, an
 * image pager and contact and purchase actions. The watch id and save flag come from the arguments
 * in onCreate, or later from setWatchId, which restarts the details loader. On a result without
 * error, onLoadFinished records the watch as recently viewed, fills the views through
 * populateObdaLia and broadcasts it as a Watch. populatedWatchId stops the same watch from being
 * filled twice and is reset in onStop. Saving needs a logged-in user: saveWatchClicked lets
 * onLogin retry a save that sent the user to the login screen, and onSaveWatch turns the save
 * action off.
 */
package com.branerix.mobile.presentation.obdalia;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.EmailIntent;
import com.branerix.mobile.model.User;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.base.TrustedCheckoutHandledFragment;
import com.branerix.mobile.presentation.home.ObdaLiaGallery;
import com.branerix.mobile.presentation.mychrono.LoginFragment;
import com.branerix.mobile.presentation.mychrono.SaveWatchBroadcastReceiver;
import com.branerix.mobile.presentation.mychrono.SaveWatchListener;
import com.branerix.mobile.presentation.mychrono.UserStatusBroadcastReceiver;
import com.branerix.mobile.presentation.mychrono.UserStatusListener;
import com.branerix.mobile.presentation.obdalia.tablet.gallery.ObdaLiaGalleryFragment;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;
import com.branerix.mobile.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three listener interfaces; user status callbacks arrive only while registered between
 * onResume and onPause, and save callbacks through saveWatchBroadcastReceiver in the same window.
 */
public class ObdaLiaFragment extends TrustedCheckoutHandledFragment<BaseFragmentHandler>
    implements UserStatusListener, SaveWatchListener, OnAddToNotepadListener {

  private static final Logger LOGGER = LoggerFactory.getInstance(ObdaLiaFragment.class);
  private static final String SAVE_WATCH_ACTIVE = "saveWatchActive";
  private static final String WATCH_POSITION_IN_LIST = "watchPositionInList";
  /**
   * Used both as the saved-state key for the current image and as the intent extra that passes the
   * tapped image position to WatchImageActivity.
   */
  private static final String WATCH_IMAGE_POSITION = "watchImagePosition";
  /**
   * Argument key for the watch id; newInstance writes it and onCreate reads it.
   */
  public static final String WATCH_ID_EXTRA = "watchId";
  /**
   * Key under which broadcastWatchData stores the Watch parcelable in the broadcast bundle.
   */
  public static final String WATCH_EXTRA = "watchExtra";
  /**
   * Message code passed to fragmentHandler.broadcast with each loaded watch.
   */
  public static final int WATCH_LOADED = 123523;

  private TextView watchName;
  private TextView sellerName;
  private LocalizableTextView watchPrice;
  private LocalizableTextView auctionTextView;
  private ImageView trusted;
  private TextView trustedSince;
  private ImageView sellerFlag;
  private ViewPager watchImagesPager;
  private CirclePageIndicator circlePageIndicator;
  private LinearLayout groups;

  private ObdaLia obdaLia;
  private MenuItem saveWatchItem;
  /**
   * Set in onCreateView from the layout, and decides which view fields stay null: in full-screen
   * mode only obdaLiaGallery is set.
   */
  private boolean isFullScreen;
  private ImageLoader imageLoader;
  /**
   * Built at field initialisation with this fragment as the listener, so it exists before onResume
   * registers it.
   */
  private SaveWatchBroadcastReceiver saveWatchBroadcastReceiver = new SaveWatchBroadcastReceiver(ObdaLiaFragment.this);
  private long watchId;
  private boolean isSaveWatchActive;
  private int watchPositionInList;
  /**
   * Index of the image to reopen; -1 means none saved, and the pager then starts at 0.
   */
  private int lastPosition;
  /**
   * Id of the watch whose details are currently in the views; -1 means nothing is shown yet.
   */
  private long populatedWatchId= -1L;
  private View makePurchaseRequestTopButton;
  private View makePurchaseRequestBottomButton;
  private View sendMessageToSellerTopButton;
  private View sendMessageToSellerBottomButton;
  private View contactSellerFrame;
  private LocalizableTextView addToNotepadText;
  private LocalizableTextView sendOfferPerEmailText;
  /**
   * Remembers that the user asked to save, so onLogin can finish the save after a login it
   * triggered.
   */
  private boolean saveWatchClicked;
  /**
   * Starts true and keeps that value when nobody is logged in; onStart overwrites it from the
   * logged-in user.
   */
  private boolean trustedCheckoutEnabledForUser = true;

  /**
   * Passes -1 as the list position, the same default onCreate uses when the argument is missing.
   */
  public static ObdaLiaFragment newInstance(long watchId, boolean isSaveWatchEnabled) {
    return newInstance(watchId, isSaveWatchEnabled, -1);
  }

  public static ObdaLiaFragment newInstance(long watchId, boolean isSaveWatchEnabled, int watchPositionInList) {
    LOGGER.d("newInstance");
    ObdaLiaFragment fragment = new ObdaLiaFragment();
    Bundle arguments = new Bundle();
    arguments.putLong(WATCH_ID_EXTRA, watchId);
    arguments.putBoolean(SAVE_WATCH_ACTIVE, isSaveWatchEnabled);
    arguments.putInt(WATCH_POSITION_IN_LIST, watchPositionInList);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    LOGGER.d("onCreate");
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Without arguments watchId stays 0, save is inactive and the list position keeps its field
    // default.
    if (getArguments() != null) {
      watchId = getArguments().getLong(WATCH_ID_EXTRA);
      isSaveWatchActive = getArguments().getBoolean(SAVE_WATCH_ACTIVE, false);
      watchPositionInList = getArguments().getInt(WATCH_POSITION_IN_LIST, -1);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    LOGGER.d("onStart");

    // Read on every start, and because onStop resets populatedWatchId, the next delivered result
    // repaints the price icon and purchase buttons with this value.
    User loggedInUser = ServiceFactory.getInstance().getUserService().getLoggedInUser();
    if (loggedInUser != null) {
      trustedCheckoutEnabledForUser = loggedInUser.isTrustedCheckoutEnabledForUser();
    }

    if (isFullScreen) {
      //If is fullscreen track the screen
      trackSubActions(R.string.watch_detail_fullscreen);
      trackScreen(R.string.fullscreen_screen_name);
    } else {
      // Track detail in small devices in the onStart(), in big devices in setWatchId()
      if (!forTC) {
        trackScreen(R.string.watch_detail_screen_name);
      }
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LOGGER.d("onCreateView");
    View view = inflater.inflate(R.layout.watch_details_fragment, container, false);
    // The gallery view exists only in the full-screen layout, so its presence is what selects the
    // mode for the rest of the fragment.
    if (view.findViewById(R.id.watch_details_gallery) != null) {
      obdaLiaGallery = (ObdaLiaGallery) view.findViewById(R.id.watch_details_gallery);
      isFullScreen = true;
    }
    else {
      // A saved state in the detail layout is taken as a return from the full-screen view and
      // tracked as a cancel of that view.
      if (savedInstanceState != null) {
        //Track that user comes from back to fullscreen
        trackEvent(R.string.watch_detail_tracking_action, R.string.watch_detail_fullscreen_cancel);
      }
      //Instantiates the views
      watchName = (TextView) view.findViewById(R.id.watch_name);
      watchPrice = (LocalizableTextView) view.findViewById(R.id.watch_price);
      sellerName = (TextView) view.findViewById(R.id.seller_name);
      trusted = (ImageView) view.findViewById(R.id.trusted);
      trustedSince = (TextView) view.findViewById(R.id.trusted_since);
      groups = (LinearLayout) view.findViewById(R.id.groups);
      auctionTextView = (LocalizableTextView) view.findViewById(R.id.auction_text);
      circlePageIndicator = (CirclePageIndicator) view.findViewById(R.id.watch_details_indicator);
      // Returning true consumes every touch on the indicator, so pages change only by swiping the
      // pager itself.
      circlePageIndicator.setOnTouchListener(new View.OnTouchListener() {
        @Override public boolean onTouch(View v, MotionEvent event) {
          return true;
        }
      });
      sellerFlag = (ImageView) view.findViewById(R.id.flag);
      watchImagesPager = (ViewPager) view.findViewById(R.id.watch_view_pager);
      makePurchaseRequestTopButton = view.findViewById(R.id.make_purchase_request_top_button);
      makePurchaseRequestBottomButton = view.findViewById(R.id.make_purchase_request_bottom_button);
      sendMessageToSellerTopButton = view.findViewById(R.id.send_message_to_seler_top_button);
      sendMessageToSellerBottomButton = view.findViewById(R.id.send_message_to_seler_bottom_button);
      addToNotepadText = (LocalizableTextView) view.findViewById(R.id.add_to_notepad_text);
      sendOfferPerEmailText = (LocalizableTextView) view.findViewById(R.id.send_offer_per_email_text);
      contactSellerFrame = view.findViewById(R.id.contact_frame);


      isFullScreen = false;
    }
    return view;
  }


  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    LOGGER.d("onActivityCreated");
    // Same return-from-full-screen case as in onCreateView, tracked here as a sub-action.
    if (savedInstanceState != null && !isFullScreen) {
      trackSubActions(R.string.watch_detail_fullscreen, R.string.watch_detail_fullscreen_cancel);
    }

    // Full-screen hides the action bar; the detail view shows it again only when the fragment is
    // visible.
    if (isFullScreen) {
      //Hide the action bar in fullscreen
      getActivity().getActionBar().hide();
    }
    else if (isVisible()) {
      //Show the action bar
      getActivity().getActionBar().show();
    }
    // Must exist before any pager page is created, because instantiateItem hands it to
    // setImageUrl; the loader is started only after it is built.
    imageLoader = new ImageLoader( //The image loader is used to set the images in the pager
        ChronoApplication.getInstance().getGlobalRequestQueue(), ChronoApplication.getInstance().getGlobalBitmapCache());
    // A restored position makes the pager or gallery reopen on the same image after recreation;
    // otherwise -1 marks none.
    if (savedInstanceState != null) {
      lastPosition = savedInstanceState.getInt(WATCH_IMAGE_POSITION, -1);
    }
    else {
      lastPosition = -1;
    }

    // initLoader keeps an existing loader across recreation, so the last result can be delivered
    // again without a new request; the callback reads watchId when the loader is created.
    getLoaderManager().initLoader(ChronoLoaders.WATCH_DETAILS_LOADER.getLoaderId(), null, new ObdaLiaLoaderCallback(getActivity()));
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result for request 1000 is tracked as a cancelled email contact; other codes and
    // results are ignored here.
    if (requestCode == 1000) {
      if (resultCode == Activity.RESULT_CANCELED) {
        trackSubActions(R.string.contact_seller_email, R.string.contact_seller_email_cancel);
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Registered here and unregistered in onPause so the two calls stay paired; unregistering a
    // receiver that was never registered throws IllegalArgumentException.
    getActivity().registerReceiver(saveWatchBroadcastReceiver, new IntentFilter("com.branerix.WATCH_SAVED"));
    UserStatusBroadcastReceiver.registerListener(this);
  }

  @Override public void onPause() {
    super.onPause();
    getActivity().unregisterReceiver(saveWatchBroadcastReceiver);
    UserStatusBroadcastReceiver.unregisterListener(this);
  }

  private boolean forTC;

  /**
   * Read only in onStart to decide whether the detail screen is tracked there.
   */
  public void setForTC(boolean forTC) {
    this.forTC = forTC;
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The gallery is checked first because in full-screen mode the pager field is null; in the
    // detail layout the gallery is null and the pager position is saved.
    if (obdaLiaGallery != null) {
      outState.putInt(WATCH_IMAGE_POSITION, obdaLiaGallery.getCurrentItem());
    }
    else if (watchImagesPager != null) {
      outState.putInt(WATCH_IMAGE_POSITION, watchImagesPager.getCurrentItem());
    }
  }

  @Override public void onStop() {
    super.onStop();
    // Clearing the id makes setupObdaLia repaint the views the next time a result is delivered
    // after the fragment restarts.
    populatedWatchId = -1;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    LOGGER.d("onCreateOptionsMenu");
    inflater.inflate(R.menu.watch_details_menu, menu);
    // The save item is looked up and set up only in the detail layout, where saveWatchItem is
    // used.
    if (!isFullScreen) {
      saveWatchItem = menu.findItem(R.id.action_save_watch);
      saveWatchItem.setTitle(resourcesService.getStringForKey("user.rememberAd"));
      setupSaveWatchItem();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save_watch) {
      // When saving is inactive the click does nothing here and falls through to the superclass.
      if (isSaveWatchActive) {
        saveWatchClicked = true;
        saveWatch();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public boolean onBackPressed() {
    super.onBackPressed();
    // Back is tracked only in the detail view; the result is true only in full-screen mode.
    if (!isFullScreen) {
      trackSubActions(R.string.watch_detail_back_button);
    }
    return isFullScreen;
  }

  @Override public void onAddToNotepadAction() {
    // Same path as the menu item, used by the add-to-notepad text and by callers of
    // OnAddToNotepadListener.
    if (isSaveWatchActive) {
      saveWatchClicked = true;
      saveWatch();
    }
  }

  private void setupSaveWatchItem() {
    // Only update the menu item once it exists and the fragment is resumed
    if (!isFullScreen && saveWatchItem != null && isResumed()) {
      saveWatchItem.setEnabled(isSaveWatchActive);
      saveWatchItem.setIcon(isSaveWatchActive ? R.drawable.save_watch : R.drawable.save_watch_05);
    }
  }

  private void populateObdaLia(ObdaLia obdaLia) {
    LOGGER.d("populateObdaLia");
    // A null result leaves all views unchanged.
    if (obdaLia == null) {
      LOGGER.d("null");
      return;
    }
    LOGGER.d(String.valueOf(obdaLia.getId()));
    if (isFullScreen) {
      setupFullscreenObdaLia(obdaLia);
    }
    else {
      setupObdaLia(obdaLia);
    }
    // The contact frame exists only in layouts that show the seller contact inline.
    if (contactSellerFrame != null) {
      addContactSellerFragment(obdaLia);
    }
  }

  /**
   * This is used in the two pane layouts
   *
   * @param obdaLia Watch to show details
   */
  private void addContactSellerFragment(ObdaLia obdaLia) {
    ContactSellerFragment contactSellerFragment = ContactSellerFragment.newInstance(obdaLia);
    // replace, not add, so each new load swaps out the previous contact child instead of stacking
    // another one.
    getChildFragmentManager().beginTransaction()
        .replace(R.id.contact_frame, contactSellerFragment, ContactSellerFragment.class.getSimpleName()).commit();
  }

  /**
   * This is called by the send message to seller buttons
   *
   * @param obdaLia Watch to show details
   */
  private void openContactSellerFragment(ObdaLia obdaLia) {
    ContactSellerFragment contactSellerFragment = ContactSellerFragment.newInstance(obdaLia);
    // On small tablets the contact and send-message fragments are opened together, with the
    // message one flagged by setShouldShouldAtRight; otherwise only the contact fragment is added
    // to the back stack.
    if (isSmallTablet) {
      SendMessageFragment sendMessageFragment = SendMessageFragment.newInstance(obdaLia);
      sendMessageFragment.setShouldShouldAtRight(true);
      replaceFragmentAddingToBackStack(contactSellerFragment, sendMessageFragment);
    }
    else {
      addFragmentToBackStack(contactSellerFragment);
    }
  }

  private void hideObdaLia() {
    // Hides only the action views; seller name, flag and trusted badge keep their state until the
    // next header setup.
    if (sendMessageToSellerTopButton != null) {
      sendMessageToSellerTopButton.setVisibility(View.GONE);
    }
    if (sendMessageToSellerBottomButton != null) {
      sendMessageToSellerBottomButton.setVisibility(View.GONE);
    }
    if (makePurchaseRequestTopButton != null) {
      makePurchaseRequestTopButton.setVisibility(View.GONE);
    }
    if (makePurchaseRequestBottomButton != null) {
      makePurchaseRequestBottomButton.setVisibility(View.GONE);
    }
    if (addToNotepadText != null) {
      addToNotepadText.setVisibility(View.GONE);
    }
    if (sendOfferPerEmailText != null) {
      sendOfferPerEmailText.setVisibility(View.GONE);
    }
  }

  private void setupObdaLia(ObdaLia obdaLia) {
    // Equal ids skip all view work; this.obdaLia is assigned before the header is built because
    // setupTrustedSeller and the click listeners read the field, not the argument.
    if (populatedWatchId == obdaLia.getId()) {
      LOGGER.d("already populated");
    }
    else {
      this.obdaLia = obdaLia;
      setupObdaLiaHeader(obdaLia);
      setupObdaLiaAttributes(obdaLia);
      setupWatchImages(obdaLia);
      setupSaveWatchItem();
      populatedWatchId = this.obdaLia.getId();
    }
  }

  private void setupWatchImages(ObdaLia obdaLia) {
    if (watchImagesPager != null) {
      setupWatchImagesPager(obdaLia);
    }
  }

  private void setupObdaLiaAttributes(ObdaLia obdaLia) {
    AttributeGroupView lastAdded = null;
    // Clears the previous watch's groups so a reload does not append duplicates.
    groups.removeAllViews();
    for (ObdaLia.Group group : obdaLia.getGroup()) {
      AttributeGroupView attributeGroupView = new AttributeGroupView(getActivity());
      attributeGroupView.setAttributeGroup(group);
      groups.addView(attributeGroupView);
      lastAdded = attributeGroupView;
    }
    // Only the last group loses its separator; with three groups the first two keep theirs, and
    // with no groups nothing is hidden.
    if (lastAdded != null) {
      lastAdded.hideSeparator();
    }
  }

  private void setupObdaLiaHeader(ObdaLia obdaLia) {
    // Used without a null check, so this path relies on the detail layout providing the name view.
    watchName.setText(obdaLia.getName());

    if (sellerName != null) {
      sellerName.setText(obdaLia.getSeller().getName());
    }
    setupWatchPrice(obdaLia);
    // Seller details and actions are shown only for a watch that is neither inactive nor sold.
    if (!obdaLia.isInactive() && !obdaLia.isSold()) {
      if (sellerFlag != null) {
        sellerFlag.setVisibility(View.VISIBLE);
        loadImageFromAssets(sellerFlag, obdaLia.getCountryCode().toUpperCase());
      }
      if (sellerName != null) {
        sellerName.setVisibility(View.VISIBLE);
      }
      setupTrustedSeller();
      //setup actions
      if (sendMessageToSellerTopButton != null) {
        sendMessageToSellerTopButton.setVisibility(View.VISIBLE);
      }
      if (sendMessageToSellerBottomButton != null) {
        sendMessageToSellerBottomButton.setVisibility(View.VISIBLE);
      }
      // A purchase button appears only when both the watch and the user allow trusted checkout;
      // otherwise it keeps its current visibility, which hideObdaLia sets to gone when setWatchId
      // loads a new watch.
      if (makePurchaseRequestTopButton != null && obdaLia.isTrustedCheckoutEnabledForWatch() && trustedCheckoutEnabledForUser) {
        makePurchaseRequestTopButton.setVisibility(View.VISIBLE);
      }
      if (makePurchaseRequestBottomButton != null && obdaLia.isTrustedCheckoutEnabledForWatch() && trustedCheckoutEnabledForUser) {
        makePurchaseRequestBottomButton.setVisibility(View.VISIBLE);
      }
      if (addToNotepadText != null) {
        addToNotepadText.setVisibility(View.VISIBLE);
      }
      if (sendOfferPerEmailText != null) {
        sendOfferPerEmailText.setVisibility(View.VISIBLE);
      }

    }
    else {
      // For an inactive or sold watch the seller information is hidden, while the action buttons
      // are left as they are.
      if (sellerFlag != null) {
        sellerFlag.setVisibility(View.GONE);
      }
      if (sellerName != null) {
        sellerName.setVisibility(View.GONE);
      }
      if (trusted != null) {
        trusted.setVisibility(View.GONE);
      }
      if (trustedSince != null) {
        trustedSince.setVisibility(View.GONE);
      }
    }
    // Listeners are attached in both branches; hidden buttons simply cannot be clicked.
    setupButtonsClickListeners();
  }

  private void setupWatchPrice(ObdaLia obdaLia) {
    // Price setup needs both views; if either is missing the price is left untouched.
    if (watchPrice != null && auctionTextView != null) {
      if (obdaLia.isAuction()) {
        auctionTextView.setVisibility(View.VISIBLE);
        // An auction shows a localisable template filled with the start and estimate prices
        // instead of a single price.
        watchPrice.setTextXmlId("galsaZaView.auctionPrice");
        watchPrice.setParameteresInText(obdaLia.getStartPrice(), obdaLia.getEstimatePrice());
      }
      else {
        auctionTextView.setVisibility(View.GONE);
        watchPrice.setText(obdaLia.getPrice());
      }

      // The cart icon marks that trusted checkout is possible for this watch and user; otherwise
      // any icon is cleared.
      if (obdaLia.isTrustedCheckoutEnabledForWatch() && trustedCheckoutEnabledForUser) {
        watchPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cart_green, 0, 0, 0);
      } else {
        watchPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
      }
    }
  }

  private void setupFullscreenObdaLia(ObdaLia obdaLia) {
    obdaLiaGallery.setItems(obdaLia.getImages());
    obdaLiaGallery.setObdaLia(obdaLia);
    // Returns the gallery to the image saved before recreation; -1 leaves the gallery's default
    // position.
    if (lastPosition != -1) {
      obdaLiaGallery.setCurrentItem(lastPosition);
    }
  }

  private void setupWatchImagesPager(ObdaLia obdaLia) {
    // A new adapter is built on each populate; isTablet decides whether a tap opens the gallery
    // fragment or the image activity.
    WatchImagesAdapter adapter = new WatchImagesAdapter(obdaLia.getImages(), isTablet);
    watchImagesPager.setAdapter(adapter);
    watchImagesPager.setCurrentItem((lastPosition != -1 ? lastPosition : 0));
    // Bound after the adapter is set so the indicator reads the new page count.
    circlePageIndicator.setViewPager(watchImagesPager);
  }

  private void saveWatch() {
    // Before the first load obdaLia is null and a save request is silently dropped.
    if (obdaLia != null) {
      UserService userService = ServiceFactory.getInstance().getUserService();
      if (userService.isUserLoggedIn()) {
        // restartLoader discards any earlier save loader with this id, so every click sends a new
        // save for the current watch.
        getLoaderManager()
            .restartLoader(SaveWatchLoaderCallback.SAVE_WATCH_LOADER_ID, null, new SaveWatchLoaderCallback(getActivity(), obdaLia.getId()));
        trackSubActions(R.string.watch_detail_save_button);
      }
      else {
        // show a message to login first
        showMessageToLogin();
        LoginFragment loginFragment = new LoginFragment();
        addFragmentToBackStack(loginFragment);
      }
    }
  }

  protected void showMessageToLogin() {
    String message = resourcesService.getStringForKey("favoriteView.loginNotification");
    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
  }

  private void setupTrustedSeller() {
    // Reads the obdaLia field, so it must run after setupObdaLia has assigned it.
    if (trusted != null && trustedSince != null) {
      if (obdaLia.getSeller().isTrusted()) {
        trusted.setVisibility(View.VISIBLE);
        trustedSince.setTextColor(Color.BLACK);
      }
      else {
        trusted.setVisibility(View.GONE);
        // Non-trusted sellers still get the status text, in the seller colour instead of black.
        trustedSince.setTextColor(getResources().getColor(R.color.seller_color));
      }
      trustedSince.setVisibility(View.VISIBLE);
      trustedSince.setText(obdaLia.getSellerStatus());
    }
  }

  private void showWatchImageFragment(ObdaLia obdaLia, int position) {
    Intent intent = new Intent(getActivity(), WatchImageActivity.class);
    // The whole watch and the tapped index travel to the image activity as extras.
    intent.putExtra("obdaLia", obdaLia);
    intent.putExtra(WATCH_IMAGE_POSITION, position);
    startActivity(intent);
  }

  private void setupButtonsClickListeners() {
    // Click listeners read the obdaLia field at click time, so they always act on the watch
    // currently shown.
    View.OnClickListener sendMessageToSellerClickListener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        trackSubActions(R.string.watch_detail_send_message_to_seller_button);
        openContactSellerFragment(obdaLia);
      }
    };

    View.OnClickListener makePurchaseRequestClickListener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        trackSubActions(R.string.watch_detail_make_purchase_request_button);
        showTrustedCheckoutUserOverlay(obdaLia);
      }
    };
    if (sendMessageToSellerTopButton != null) {
      sendMessageToSellerTopButton.setOnClickListener(sendMessageToSellerClickListener);
    }
    if (sendMessageToSellerBottomButton != null) {
      sendMessageToSellerBottomButton.setOnClickListener(sendMessageToSellerClickListener);
    }
    if (makePurchaseRequestTopButton != null) {
      makePurchaseRequestTopButton.setOnClickListener(makePurchaseRequestClickListener);
    }
    if (makePurchaseRequestBottomButton != null) {
      makePurchaseRequestBottomButton.setOnClickListener(makePurchaseRequestClickListener);
    }
    if (addToNotepadText != null) {
      addToNotepadText.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          trackSubActions(R.string.watch_detail_add_to_notepad_text);
          onAddToNotepadAction();
        }
      });
    }
    if (sendOfferPerEmailText != null) {
      sendOfferPerEmailText.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          trackSubActions(R.string.watch_detail_send_offer_per_email_text);
          // The email offer is built from the current watch and sent with this fragment passed
          // along.
          EmailIntent watchEmailOffer = new EmailIntent(obdaLia);
          watchEmailOffer.send(getActivity(), ObdaLiaFragment.this);
        }
      });
    }
  }

  /**
   * Loader callbacks
   */

  private class ObdaLiaLoaderCallback extends BaseLoaderCallbacks<ObdaLia> {

    /**
     * Callback for the watch details loader; it is created anew by both initLoader and
     * restartLoader.
     */
    protected ObdaLiaLoaderCallback(FragmentActivity activity) {
      super(activity);
    }

    @Override
    public Loader<ObdaLia> onCreateLoader(int id, Bundle args) {
      super.onCreateLoader(id, args);
      // The loader takes watchId and watchPositionInList as they are when it is created, which is
      // why setWatchId updates them before restarting.
      return new ObdaLiaLoader(ObdaLiaFragment.this.getActivity(), watchId, watchPositionInList);
    }

    @Override
    protected void onLoadFinished(Loader<ObdaLia> loader, ObdaLia data, ChronoError chronoError) {
      // An error or a null result leaves the views, the recently viewed list and listeners
      // untouched.
      if (chronoError == null && data != null) {
        saveSeenWatch(data);//Save seen watch and broadcast it only if there is no error
        populateObdaLia(data);
        broadcastWatchData(data);
      }

    }
  }

  private void saveSeenWatch(ObdaLia data) {
    // Hands the loaded watch to the recently viewed service.
    ServiceFactory.getInstance().getRecentlyViewedService().saveRecentlyViewedItem(data);
  }

  /**
   * Adapter for the image pager
   */
  private class WatchImagesAdapter extends PagerAdapter {
    /**
     * Delay in milliseconds before a tapped page can be clicked again on tablets.
     */
    private static final int CLICK_DISABLE_DELAY = 300;
    private Handler disableClickHandler = new Handler();

    private final List<ObdaLia.Image> images;
    private boolean isTablet;

    public WatchImagesAdapter(List<ObdaLia.Image> images, boolean isTablet) {
      this.images = images;
      this.isTablet = isTablet;
    }

    @Override
    public int getCount() {
      // Never returns 0: a watch with no images still gets one page showing the placeholder.
      return images.size() > 0 ? images.size() : 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
      // Each page starts with the placeholder as both default and current image, so it shows while
      // the network image loads or when there is none.
      View view = LayoutInflater.from(getActivity()).inflate(R.layout.watch_details_image, container, false);
      NetworkImageView networkImageView = (NetworkImageView) view.findViewById(R.id.image);
      networkImageView.setDefaultImageResId(R.drawable.no_picture);
      networkImageView.setImageResource(R.drawable.no_picture);

      // With no images, no click listener is set and images.get is never called, so position 0 of
      // the single placeholder page is safe.
      if (images.size() > 0) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(final View view) {
            trackSubActions(R.string.watch_detail_image);
            if (isTablet) {
              addFragmentToBackStack(ObdaLiaGalleryFragment.newInstance((ArrayList<ObdaLia.Image>) obdaLia.getImages(), position));
              //Debounce the click
              view.setEnabled(false);
              disableClickHandler.postDelayed(new Runnable() {
                @Override public void run() {
                  view.setEnabled(true);
                }
              }, CLICK_DISABLE_DELAY);
            }
            else {
              showWatchImageFragment(obdaLia, position);
            }
          }
        });

        ObdaLia.Image image = images.get(position);
        // The URL comes from getImageUrl's size fallback; a null URL leaves the placeholder shown.
        networkImageView.setImageUrl(getImageUrl(image), imageLoader);
      }
      container.addView(view);
      return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Pages are plain views, so removing the view is all that destroying a page needs.
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
      // instantiateItem returns the page view itself as the key, so identity comparison matches
      // page and view.
      return view.equals(o);
    }
  }

  /*
   * On Callbacks
   */

  @Override public void onLogin() {
    // Only a login that followed a save attempt triggers a save; the flag is cleared first so
    // later logins do not save again.
    LOGGER.d("onLogin");
    if (saveWatchClicked) {
      saveWatchClicked = false;
      saveWatch();
    }
  }

  @Override public void onLogout() {
    // After logout the save action is offered again and the menu item is refreshed.
    isSaveWatchActive = true;
    setupSaveWatchItem();
  }

  /**
   * Part of the listener interface; no action is taken on cancel.
   */
  @Override public void onCancel() {
    // nothing to do here
  }

  @Override public void onSaveWatch() {
    // Turns the save action off for this watch once the save is reported.
    isSaveWatchActive = false;
    if (getActivity() != null) {
      // invalidating menu, so save watch disabled icon will show properly
      getActivity().invalidateOptionsMenu();
    }
    // Dropping the argument makes onCreate fall back to false if the fragment is recreated, so the
    // saved state survives.
    if (getArguments() != null) {
      getArguments().remove(SAVE_WATCH_ACTIVE);
    }

    if (getActivity() != null) {
      // Confirms the save with a dialog, shown only while attached to an activity.
      new SaveWatchDialogFragment().show(getActivity().getSupportFragmentManager(), SaveWatchDialogFragment.class.getSimpleName());
    }
  }

  public void setWatchId(long watchId, boolean isSaveWatchEnabled) {
    // Uses -1 as the list position, meaning none.
    setWatchId(watchId, isSaveWatchEnabled, -1);
  }

  /**
   * This is used to show the details
   *
   * @param watchId           id of the watch to show in the details
   * @param isSaveWatchEnabled is the save watch button enabled
   * @param watchPositionInList the position in the list
   */
  public void setWatchId(long watchId, boolean isSaveWatchEnabled, int watchPositionInList) {
    // Tracked before the same-id check, so clicking the already shown watch is still tracked.
    trackScreen(R.string.watch_detail_screen_name);
    // Compared with the populated id, not the requested one, so a watch still loading can be
    // requested again.
    if (watchId == populatedWatchId) {
      LOGGER.d("same item clicked");
      return;
    }
    this.watchId = watchId;
    this.isSaveWatchActive = isSaveWatchEnabled;
    this.watchPositionInList = watchPositionInList;

    // Refreshes the save menu item at once for the new flag, before the details arrive.
    setupSaveWatchItem();
    //Reload the details for the new watch
    getLoaderManager().restartLoader(ChronoLoaders.WATCH_DETAILS_LOADER.getLoaderId(), null, new ObdaLiaLoaderCallback(getActivity()));

    // Action buttons stay hidden until the new details load. setupObdaLiaHeader shows them
    // again only for an active, unsold watch.
    hideObdaLia();
  }

  @Override public String getTitle() {
    return resourcesService.getStringForKey("galsaZaView.title");
  }

  @Override protected int getTrackingCategory() {
    return R.string.search_tracking_category;
  }

  @Override public String getTrackingAction() {
    return getString(R.string.watch_detail_tracking_action);
  }

  @Override @NonNull public ChronoOrientation getPermittedOrientation() {
    // Portrait is forced only once a watch is loaded with an empty image list; before loading, or
    // with a null list, the sensor decides.
    return obdaLia != null && obdaLia.getImages() != null && obdaLia.getImages().size() == 0
        ? ChronoOrientation.PORTRAIT
        : ChronoOrientation.SENSOR;
  }

  @Override @NonNull protected TabletFragmentPosition getTabletFragmentPosition() {
    // On tablets this fragment occupies the right pane.
    return TabletFragmentPosition.RIGHT;
  }

  /*
  Broadcast watch data
   */

  private void broadcastWatchData(ObdaLia data) {
    // The loaded details are wrapped in a Watch parcelable so other fragments receive them through
    // the handler.
    Watch watch = new Watch(data);
    Bundle bundle = new Bundle();
    bundle.putParcelable(WATCH_EXTRA, watch);
    fragmentHandler.broadcast(WATCH_LOADED, bundle);

  }

  private String getImageUrl(ObdaLia.Image image) {
    // Picks the largest available size: an image with only thumbnail140 and thumbnail set yields
    // the thumbnail140 URL, and one with none yields null.
    return image.large != null
            ? image.large.getUrl()
            : image.detail != null
              ? image.detail.getUrl()
              : image.thumbnail140 != null
                ? image.thumbnail140.getUrl()
                : image.thumbnail != null
                  ? image.thumbnail.getUrl()
                  : null;
  }

  /**
   * Set only in the full-screen layout; elsewhere it stays null, which onSaveInstanceState uses to
   * choose which position to save.
   */
  private ObdaLiaGallery obdaLiaGallery;

}
