/*
 * Sets up a stream before it starts: a title field, toggles for chat, geotag and access mode, a
 * filter panel, a poll and VK group sharing. The host activity must implement
 * StreamSettingsCallback and FilterCallback. onAttach takes them and adds a server event handler
 * to the shared QueryDispatcher list, and onDetach removes it. onCreateView binds the views, reads
 * the last known location once and fills the filter panel. The toggle handlers only flip fields
 * and icons. On start, buildStreamQuery reads those fields into a query string and QueryDispatcher
 * sends it.
 */
package com.belnotra.projector.fragments;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.events.client.ClientStartStreamEvent;
import com.belnotra.projector.filters.Filter;
import com.belnotra.projector.filters.FilterCallback;
import com.belnotra.projector.filters.FilterLoader;
import com.belnotra.projector.filters.FiltersLayout;
import com.belnotra.projector.polls.Poll;
import com.belnotra.projector.polls.PollSetupFragment;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.FeatureFlags;
import com.belnotra.projector.util.VkPrefs;
import com.belnotra.projector.vk.VKShareDialog;
import com.belnotra.projector.vk.VkShareController;
import com.zenvatix.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;

public class PreviewFragment extends Fragment {

  @Bind(R.id.btnStartStream) Button btnStartStream;

  @Bind(R.id.ivAccessMode) ImageView ivAccessMode;
  @Bind(R.id.ivChat) ImageView ivChat;
  @Bind(R.id.ivGeoTag) ImageView ivGeoTag;
  @Bind(R.id.ivFilters) ImageView ivFilters;
  @Bind(R.id.ivShare) ImageView ivShare;
  @Bind(R.id.ivCreatePoll) ImageView ivCreatePoll;

  @Bind(R.id.etStreamTitle) EditText etStreamTitle;
  @Bind(R.id.rlStreamSettings) View rlStreamSettings;
  @Bind(R.id.rlStreamName) View previewBackground;
  @Bind(R.id.sliding_layout) SlidingUpPanelLayout filtersPanel;
  @Bind(R.id.layoutFilters) FiltersLayout layoutFilters;

  ServerEventListener busListener;
  StreamSettingsCallback streamListener;
  FilterCallback filtersListener;
  VkShareController shareController;
  Poll poll;

  /**
   * These defaults are the settings a stream starts with if the user changes nothing: chat on,
   * geotag on, public access.
   */
  boolean chatEnabled = true;
  boolean filtersEnabled = false;
  boolean pollEnabled = false;
  boolean geoTagEnabled = true;
  String accessMode = "public";
  private LocationManager locationManager;
  /**
   * Stays at 0, 0 unless fetchLocation finds a fix.
   */
  private Double latitude = 0d;
  private Double longitude = 0d;

  // internal use variables
  String selectedFilterName;
  int filterIntensity = 100;
  String titleText = "";
  private final boolean defaultGeoEnabled = true;
  private final String accessPrivate = "private";
  private final String accessPublic = "public";
  private final String defaultAccess = accessPublic;

  public static PreviewFragment newInstance() {
    PreviewFragment fragment = new PreviewFragment();
    return fragment;
  }

  /**
   * Shows a tooltip above the anchor after 500 ms. It closes on a touch outside, without consuming
   * that touch, or after 3000 ms, and uses an overlay and no arrow.
   */
  final void showTooltip(View parent, String content) {
    Tooltip.make(getActivity(),
        new Tooltip.Builder(100)
            .anchor(parent, Tooltip.Gravity.TOP)
            .closePolicy(Tooltip.ClosePolicy.TOUCH_OUTSIDE_NO_CONSUME, 3000L)
            .text(content)
            .showDelay(500)
            .withArrow(false)
            .withOverlay(true)
            .withStyleId(R.style.ToolTipLayoutDefaultStyle_Custom1)
            .build()).show();
  }

  /**
   * The panel starts hidden, and touch is off, so only the filter button opens or closes it. The
   * first loaded filter is marked as selected, so FilterLoader must return at least one filter, or
   * get(0) throws.
   */
  private void setupFilters() {
    filtersPanel.setOverlayed(true);
    filtersPanel.setTouchEnabled(false);
    filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    layoutFilters.setListener(new FiltersCallback(this));

    ArrayList<Filter> filters = FilterLoader.loadFilters(getActivity());
    filters.get(0).setSelected(true);
    layoutFilters.setData(filters, FilterLoader.loadThemes(getActivity()));
  }

  /**
   * Tries the GPS last known fix first and falls back to the network provider only if that
   * provider is enabled. If the network fix is null, or any call throws, the exception is printed
   * and latitude and longitude keep their previous values.
   */
  private void fetchLocation() {
    try {
      locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
      if (locationManager != null) {
        Location loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (loc != null) {
          latitude = loc.getLatitude();
          longitude = loc.getLongitude();
        } else {
          // getting network status
          boolean isNetworkEnabled =
              locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
          if (isNetworkEnabled) {
            latitude =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER).getLatitude();
            longitude =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER).getLongitude();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing before the views are bound.
   */
  private void hideKeyboard() {
    if (etStreamTitle != null) {
      InputMethodManager imm =
          (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(etStreamTitle.getWindowToken(), 0);
    }
  }

  private boolean canStart() {
    return true;
  }

  /**
   * canStart always returns true, so this always builds a query. args is a one-element array
   * holding an empty string and is passed through unchanged.
   */
  private String buildStreamQuery() {
    if (!canStart()) {
      return "";
    }
    String[] args = {""};

    // fail-safe for empty title
    String reqTitle = etStreamTitle.getText().toString();
    // All whitespace is stripped before the emptiness check. For example, a title of "   " becomes
    // "", so the string resource is used as the title instead.
    if (TextUtils.isEmpty(reqTitle.replaceAll("\\s", ""))) {
      reqTitle = getString(R.string.live_translation);
    }
    // Turning the geotag off overwrites the stored coordinates with zeros. Turning it back on does
    // not restore them until fetchLocation runs again in a new onCreateView.
    if (!geoTagEnabled) {
      latitude = 0d;
      longitude = 0d;
    }

    String query =
        ClientStartStreamEvent.getStreamQuery(accessMode, chatEnabled, reqTitle, args, latitude,
            longitude);
    return query;
  }

  // ====== LIFECYCLE ===================

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // The host activity must implement both StreamSettingsCallback and FilterCallback. The listener is
      // registered only after both casts succeed.
      streamListener = (StreamSettingsCallback) activity;
      filtersListener = (FilterCallback) activity;
      // Registration happens after both casts, so a failed cast never leaves a handler in the
      // shared list.
      busListener = new StartStreamEventHandler(this);
      QueryDispatcher.listeners.add(busListener);
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  /**
   * Flips the chat flag, swaps the icon to match and shows a tooltip for the new state. The flag
   * is read later by buildStreamQuery.
   */
  @OnClick(R.id.ivChat) public void onChatClick() {
    chatEnabled = !chatEnabled;
    int picId = chatEnabled ? R.drawable.ic_chat_highlited : R.drawable.ic_chat;
    ivChat.setImageResource(picId);
    if (chatEnabled) {
      showTooltip(ivChat, "Чат включен");
    } else {
      showTooltip(ivChat, "Чат выключен");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Asks for the soft keyboard to be shown and the window resized around it. This goes with
    // requestFocus on the title field in onCreateView.
    getActivity().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.fragment_preview, container, false);
    ButterKnife.bind(this, v);

    if (FeatureFlags.areFiltersHidden()) ivFilters.setVisibility(View.GONE);

    shareController = new VkShareController();
    // Sets up the share controller with the VK user id from preferences. onShareClick later reads
    // its groups.
    shareController.setup(VkPrefs.getVkUserId(getActivity()));

    etStreamTitle.requestFocus();
    // The access mode button is always hidden, so accessMode stays "public" unless onPrivacyClick
    // is called some other way.
    ivAccessMode.setVisibility(View.GONE);

    fetchLocation();

    // set up filter panel
    setupFilters();

    return v;
  }

  @Override public void onDetach() {
    super.onDetach();
    streamListener = null;
    QueryDispatcher.listeners.remove(busListener);
    // Nulling the field after removal means a second onDetach removes null rather than the old
    // handler.
    busListener = null;
  }

  /**
   * From HIDDEN, the panel opens to COLLAPSED, and the settings and background are swapped out so
   * the preview shows through. From any other panel state, the settings come back and the panel is
   * hidden again.
   */
  @OnClick(R.id.ivFilters) public void onFiltersBtnClick() {
    hideKeyboard();

    if (filtersPanel.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
      filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
      rlStreamSettings.setVisibility(View.INVISIBLE);
      previewBackground.setBackgroundResource(R.drawable.preview_bg_transparent);
    } else {
      rlStreamSettings.setVisibility(View.VISIBLE);
      previewBackground.setBackgroundResource(R.drawable.preview_bg_normal);
      filtersPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }
  }

  @OnClick(R.id.ivGeoTag) public void onLocationClick() {
    geoTagEnabled = !geoTagEnabled;
    int picId = geoTagEnabled ? R.drawable.ic_location_big : R.drawable.ic_location_disabled;
    ivGeoTag.setImageResource(picId);
    if (geoTagEnabled) {
      showTooltip(ivGeoTag, "Геометка включена");
    } else {
      showTooltip(ivGeoTag, "Геометка выключена");
    }
  }

  /**
   * Alternates between "private" and "public". Any value other than "private" counts as public and
   * switches to private.
   */
  @OnClick(R.id.ivAccessMode) public void onPrivacyClick() {
    if (accessMode.equals(accessPrivate)) {
      ivAccessMode.setImageResource(R.drawable.ic_lock);
      accessMode = accessPublic;
      showTooltip(ivAccessMode, "Публичная трансляция");
    } else {
      ivAccessMode.setImageResource(R.drawable.ic_lock_highlited);
      accessMode = accessPrivate;
      showTooltip(ivAccessMode, "Приватная трансляция");
    }
  }

  @OnClick(R.id.ivShare) public void onShareClick() {
    VKShareDialog mDialog =
        VKShareDialog.newInstance(shareController.getGroups(), false, -1);
    // The dialog reports the chosen groups back through VkGroupsCallback, which holds this
    // fragment.
    mDialog.setListener(new VkGroupsCallback(this));
    mDialog.show(getFragmentManager(), "");
  }

  /**
   * The button is made unclickable before sending, so it cannot send twice. The query is built a
   * second time for the send, and with unchanged fields that gives the same string.
   */
  @OnClick(R.id.btnStartStream) public void onStartStreamClick() {
    String query = buildStreamQuery();
    if (!query.equalsIgnoreCase("")) {
      btnStartStream.setClickable(false);
      QueryDispatcher.instance.send(buildStreamQuery());
    }
  }

  /**
   * Opens a new poll setup dialog, or one filled from the saved poll if there is one.
   * PollSaveListener passes the result back to this fragment.
   */
  @OnClick(R.id.ivCreatePoll) public void openPollDialog() {
    PollSetupFragment dialog;
    if (poll == null) {
      dialog = PollSetupFragment.newInstance();
    } else {
      dialog = PollSetupFragment.newInstance(poll);
    }
    dialog.setListener(new PollSaveListener(this));
    dialog.show(getFragmentManager(), "");
  }
}
