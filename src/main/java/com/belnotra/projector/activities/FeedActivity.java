/*
 * Runs the main feed screen. It shows three pages (following feed, recent feed, users) under a tab
 * strip, a search mode that swaps the pager for a search fragment, and a button that starts a
 * stream. onCreate binds the views, builds the fragments and sets up the pager, which also handles
 * a launch from a push through the GCM_TYPE extra. It then attaches the search listeners,
 * registers liveListener with QueryDispatcher and may start GCM token registration; onDestroy
 * removes that listener. onResume and onPause set and clear the service's currentActivity under
 * its lock. On Lollipop and newer, going live first goes through the Let permission request, whose
 * rationale and results come back through the RuntimePermissionListener methods.
 */
package com.belnotra.projector.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.adapters.FeedTabPagerAdapter;
import com.belnotra.projector.analytics.Analytics;
import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.fragments.BaseSearchFragment;
import com.belnotra.projector.fragments.FeedFragment;
import com.belnotra.projector.fragments.StreamsSearchFragment;
import com.belnotra.projector.fragments.UserSearchFragment;
import com.belnotra.projector.fragments.UsersFragment;
import com.belnotra.projector.gcm.GcmPreferences;
import com.belnotra.projector.gcm.ProjectorGCMListenerService;
import com.belnotra.projector.gcm.RegistrationIntentService;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.astuetz.PagerSlidingTabStrip;
import com.canelmas.let.AskPermission;
import com.canelmas.let.DeniedPermission;
import com.canelmas.let.Let;
import com.canelmas.let.RuntimePermissionListener;
import com.canelmas.let.RuntimePermissionRequest;
import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;

import java.util.List;
import java.util.Vector;

public class FeedActivity extends BaseActivity implements RuntimePermissionListener {
    @Bind(R.id.tab_layout) PagerSlidingTabStrip pagerSlidingTabStrip;
    @Bind(R.id.vpMain) ViewPager vpMain;
    @Bind(R.id.ivSearch) ImageView ivSearch;
    @Bind(R.id.ivProfile) ImageView ivProfile;
    @Bind(R.id.etSearch) EditText etSearch;
    @Bind(R.id.fabGoLive) com.melnykov.fab.FloatingActionButton fabGoLive;

    /**
     * Added to QueryDispatcher.listeners in onCreate and removed in onDestroy; the same instance
     * must be removed.
     */
    ServerEventListener liveListener;
    /**
     * Holds the dialog shown by showLoadingDialog.
     */
    ProgressDialog progressDialog;

    /**
     * Page indexes in the order setupViewPager adds them: 0 following feed, 1 recent feed, 2
     * users.
     */
    private final int TAB_FIRST = 0;
    private final int TAB_SECOND = 1;
    private final int TAB_THIRD = 2;

    boolean goLiveInProgress = false;

    FeedFragment recentFeedFragment;
    FeedFragment followingFeedFragment;
    UsersFragment usersFragment;
    /**
     * Null while search is closed; toggleSearchFragment creates it on open and clears it on close.
     */
    BaseSearchFragment searchFragment;

    /**
     * Static, so it is shared by all instances. It is set when the activity is launched from a
     * push of any type except 1.
     */
    public static boolean fromPush = false;

    private void logDebugInfo() {
        if ("release".equalsIgnoreCase("debug")) {

        }
    }


    // The Let aspect requests these permissions before the method body runs.
    @AskPermission(
        value = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA
        }
    )
    private void goLive() {
        Intent intent = new Intent(this, StreamActivity.class);
        intent.putExtra("SCREEN_CAPTURE", false);
        startActivity(intent);
    }

    /** goLive's body, as the permission aspect runs it once the permissions are granted. */
    static void startStreamActivity(FeedActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        activity.goLive();
    }

    /**
     * Used below Lollipop, where goLive's runtime permission request is skipped; unlike goLive it
     * sets no SCREEN_CAPTURE extra.
     */
    private void openStreamScreen() {
        startActivity(new Intent(this, StreamActivity.class));
    }

    /**
     * A missing SENT_TOKEN_TO_SERVER preference counts as false, so registration starts on every
     * launch until that flag is stored as true.
     */
    private void registerGcmToken() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean sentToken = sharedPreferences.getBoolean("SENT_TOKEN_TO_SERVER", false);
        if (!sentToken) {
            // Start IntentService to register this application with GCM.
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
    }

    private void initFeedPresenter() {
        networkReceiver = new FeedNetworkReceiver(this);
    }

    /**
     * Page order follows the list order, so it must match the TAB_ constants.
     */
    private void setupViewPager() {
        List<Fragment> fragments = new Vector<>();
        fragments.add(followingFeedFragment);
        fragments.add(recentFeedFragment);
        fragments.add(usersFragment);
        FeedTabPagerAdapter adapter = new FeedTabPagerAdapter(this, fragments, getSupportFragmentManager());
        // A limit of 3 covers every neighbour of any of the three pages, so swiping never destroys
        // a page fragment.
        vpMain.setOffscreenPageLimit(3);
        vpMain.setAdapter(adapter);
        pagerSlidingTabStrip.setViewPager(vpMain);

        pagerSlidingTabStrip.setOnPageChangeListener(new FeedPageChangeListener(this, adapter));
        // Opens on the recent feed.
        vpMain.setCurrentItem(TAB_SECOND);
        // -1 when the launch intent carries no push type.
        final int gcmType = getIntent().getIntExtra("GCM_TYPE", -1);
        // For example, type 2 sets the flag here (and again below), while type 1, a follow push,
        // leaves it unchanged.
        if (gcmType != -1 && gcmType != 1) {
            fromPush = true;
        }
        switch (gcmType) {
            case 1:
                // Reading the stored id consumes it. -1 means none was stored: the feed closes and opens
                // no profile.
                int userId = GcmPreferences.consumeProfileId(this);
                if (userId == -1) {
                    finish();
                    break;
                }
                Logger.d("FEED Follow GCM " + userId);
                final Intent intent = new Intent(this, ProfileActivity.class);
                intent.putExtra("arg_user_id", userId);
                startActivity(intent);

                break;

            case 2:
                Analytics.trackJoinStream("push");
                int streamId = GcmPreferences.consumeStreamId(this);
                Logger.e("FEED STREAM GCM " + streamId);
                fromPush = true;
                if (streamId == -1) {
                    finish();
                    break;
                }

                // Asks the server for the pushed stream's info through the shared QueryDispatcher.
                QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(streamId));
                break;

            default:
                break;
        }
    }

    private void setupSearchField() {
        etSearch.addTextChangedListener(new FeedSearchTextWatcher(this));
    }

    /**
     * toggleSoftInput flips the keyboard state, so this is only called when search is being
     * opened.
     */
    private void showKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Does nothing when no view has focus; it uses the search field's window token to hide the
     * keyboard.
     */
    final void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(etSearch.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes search mode when it is open; otherwise it does the normal back action and
        // finishes.
        if (etSearch.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
            finish();
        } else {
            onSearchButtonClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        ButterKnife.bind(this);

        // Both feeds are built the same way except for the last flag: false for recent, true for
        // following.
        recentFeedFragment = FeedFragment.newInstance(false, "", false);
        followingFeedFragment = FeedFragment.newInstance(false, "", true);
        usersFragment = UsersFragment.newInstance();

        // The fragments above must exist first, because setupViewPager puts them into the pager's
        // list.
        setupViewPager();
        setupSearchField();
        liveListener = new StreamInfoListener(this);
        setupSearchListeners();
        initFeedPresenter();

        // Registered after setupViewPager, so the stream-info query for a push is sent before this
        // listener is in the list.
        QueryDispatcher.listeners.add(liveListener);
        registerGcmToken();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QueryDispatcher.listeners.remove(liveListener);
    }


    @Override
    protected void onPause() {
        // The field points at this activity only between onResume and onPause, and is changed only
        // under the service's lock.
        synchronized (ProjectorGCMListenerService.lock) {
            ProjectorGCMListenerService.currentActivity = null;
        }
        super.onPause();
    }


    @OnClick(R.id.fabGoLive)
    public void onLiveBtnClick() {
        // Below API 21 the stream screen opens directly. Otherwise goLive runs, and its
        // @AskPermission request comes first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            openStreamScreen();
        } else {
            goLive();
        }
    }


    @OnClick(R.id.ivProfile)
    public void onProfileButtonClick() {
        startActivity(new Intent(this, ProfileActivity.class));
    }


    /**
     * true shows the text field and hides the search icon, profile icon and tabs; false reverses
     * that and clears the typed text.
     */
    private void setSearchMode(boolean isSearchMode) {
        if (!isSearchMode) {
            etSearch.setText("");
            etSearch.setVisibility(View.GONE);
            ivSearch.setVisibility(View.VISIBLE);
            pagerSlidingTabStrip.setVisibility(View.VISIBLE);
            ivProfile.setVisibility(View.VISIBLE);
        } else {
            etSearch.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            ivProfile.setVisibility(View.GONE);
            pagerSlidingTabStrip.setVisibility(View.GONE);
        }
    }

    /**
     * On close, searchFragment must already be set, which holds because onSearchButtonClick opens
     * search before closing it. On open, the recent tab gets stream search and any other tab gets
     * user search. For example, the following feed (page 0) also opens user search. friendsTab is
     * true when the users fragment's inner pager is on page 1.
     */
    private void toggleSearchFragment(boolean isVisible) {
        if (!isVisible) {
            // The fragment is removed and the pager restored only if the fragment is currently
            // shown.
            if (searchFragment.isVisible()) {
                vpMain.setVisibility(View.VISIBLE);
                findViewById(R.id.searchContainer).setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().remove(searchFragment).commit();
                searchFragment = null;
            }
        } else {
            vpMain.setVisibility(View.GONE);
            findViewById(R.id.searchContainer).setVisibility(View.VISIBLE);

            if (vpMain.getCurrentItem() == TAB_SECOND) {
                searchFragment = StreamsSearchFragment.newInstance();
            } else {
                boolean friendsTab = usersFragment.vpUsers.getCurrentItem() == 1;
                searchFragment = UserSearchFragment.newInstance(friendsTab, usersFragment.getUsers());
            }
            // replace drops whatever fragment the container held before.
            getSupportFragmentManager().beginTransaction().replace(R.id.searchContainer, searchFragment).commit();
        }
    }

    @OnClick(R.id.ivSearch)
    public void onSearchButtonClick() {
        // The search field's visibility is the only search-mode flag, so this click toggles
        // between the two modes.
        if (etSearch.getVisibility() == View.VISIBLE) {
            setSearchMode(false);
            toggleSearchFragment(false);
            hideKeyboard();
        } else {
            setSearchMode(true);
            toggleSearchFragment(true);
            showKeyboard();
        }
    }

    private void setupSearchListeners() {
        etSearch.setOnKeyListener(new FeedSearchKeyListener(this));

        etSearch.setOnTouchListener(new FeedSearchTouchListener(this));
    }

    private void refreshFeed() {
    }

    @Override
    protected void onResume() {
        // Set before super.onResume.
        synchronized (ProjectorGCMListenerService.lock) {
            ProjectorGCMListenerService.currentActivity = this;
        }
        super.onResume();
        refreshFeed();
        logDebugInfo();
    }

    /**
     * The dialog cannot be cancelled, so the user has to pick a button: the positive one opens
     * userId's profile. The message is the username, a space, then the string resource.
     */
    public void showFollowDialog(final int userId, final String username) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(username + " " + getResources().getString(R.string.has_followed_you));
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ОТКРЫТЬ", new OpenProfileClickListener(this, userId));

        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "ОК", new FeedDialogOkListener(this));
        dialog.show();
    }

    /**
     * Same layout as the follow dialog; the positive button acts on the stream of userId.
     */
    public void showOnAirDialog(final int userId, final String username) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(username + " " + getResources().getString(R.string.on_the_air));
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ПОСМОТРЕТЬ", new FeedStreamInfoClickListener(this, userId));

        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "ОК", new FeedDialogDismissListener(this));
        dialog.show();
    }


    /**
     * Indexes outside 0 to 2, such as -1 or 3, are ignored.
     */
    public void selectTab(int index) {
        if (index >= TAB_FIRST && index <= TAB_THIRD) {
            vpMain.setCurrentItem(index);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions,
            @android.support.annotation.NonNull int[] grantResults) {
        // Hands the result to Let, which matches it to the pending @AskPermission request.
        Let.handle(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onShowPermissionRationale(List<String> permissionsToExplain, RuntimePermissionRequest request) {
        // Builds one line per permission, each ending in a newline. Both location permissions map
        // to the same text, so asking for both shows that text twice.
        StringBuilder stringBuilder = new StringBuilder();
        for (String permission : permissionsToExplain) {
            stringBuilder.append(getPermissionRationale(permission));
            stringBuilder.append("\n");
        }

        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Permission Required!")
                .setMessage(stringBuilder.toString())
                .setCancelable(true)
                .setNegativeButton("No Thanks", new FeedDialogCancelListener(this))
                .setPositiveButton("Try Again", new RetryPermissionListener(this, request))
                .show();
    }

    /**
     * Maps each permission requested by goLive to a user-facing explanation; both location
     * permissions share one text, and any other permission gets a general one.
     */
    private String getPermissionRationale(String permission) {

        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "Включение гео-данных позволит тебе отправлять свои координаты при съемке. При необходимости, ты можешь их отключить в настройках трансляции.";

            case Manifest.permission.CAMERA:
                return "Разрешения фото и видео-съемки являются необходимыми условиями для начала трансляции.";

            case Manifest.permission.RECORD_AUDIO:
                return "Необходимо включить микрофон, чтобы зрители могли слышать твою трансляцию.";
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "Ты сможешь сохранить свой стрим на карту памяти телефона.";
            default:
                return "Чтобы начать трансляцию необходимо дать доступ к камере, микрофону и твоему местоположению.";
        }
    }

    @Override
    public void onPermissionDenied(List<DeniedPermission> deniedPermissions) {

    }

    protected void showLoadingDialog() {
        // Indeterminate and not cancelable with an empty title, so the user cannot dismiss it; it
        // shows the bad_connection string.
        progressDialog = ProgressDialog.show(FeedActivity.this, "", getString(R.string.bad_connection), true, false);
    }
}
