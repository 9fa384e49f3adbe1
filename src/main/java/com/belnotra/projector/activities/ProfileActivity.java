/*
 * Profile screen that stacks fragments in R.id.container: the own profile, another user's profile,
 * settings, help, terms and a blacklist. onCreate picks the first fragment from EXTRA_USER_ID.
 * After that, fragments drive navigation through the ProfileDataListener callbacks onMenuAction,
 * openUserProfile and setToolbarTitle, and each push goes onto the back stack that onBackPressed
 * unwinds. The activity keeps a ProfileAuthListener in QueryDispatcher's static list for its
 * lifetime and publishes itself as ProjectorGCMListenerService.currentActivity while resumed.
 */
package com.belnotra.projector.activities;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.fragments.BlackListFragment;
import com.belnotra.projector.fragments.HelpAndTermsFragment;
import com.belnotra.projector.fragments.ProfileDataListener;
import com.belnotra.projector.fragments.ProfileFragment;
import com.belnotra.projector.fragments.SettingsFragment;
import com.belnotra.projector.fragments.UserFragment;
import com.belnotra.projector.gcm.ProjectorGCMListenerService;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.AuthPrefs;
import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;

public class ProfileActivity extends BaseActivity implements ProfileDataListener{

    public static final String EXTRA_USER_ID = "arg_user_id";

    @Bind(R.id.toolbar) Toolbar toolbar;
    /**
     * Found inside the toolbar in onCreate. The action bar's own title is turned off, so this view
     * is the only title shown.
     */
    TextView titleView;

    ServerEventListener sessionListener;

    /**
     * Created in onCreate on every start, but placed in the container only when the own profile is
     * shown.
     */
    ProfileFragment profileFragment;
    SettingsFragment settingsFragment;
    HelpAndTermsFragment helpFragment;

    /**
     * Holds the dialog from the latest showConnectionProgress call, and each call replaces the
     * reference.
     */
    ProgressDialog progressDialog;

    boolean isLoading = false;

    private void setTitleText(String text) {
        titleView.setText(text);
    }

    private void setTitleRes(int resId) {
        titleView.setText(resId);
    }

    final void clearSession() {
        QueryDispatcher.reset();
    }

    private void initSessionListener() {
        networkReceiver = new ProfileConnectivityReceiver(ProfileActivity.this);
    }

    /**
     * Not cancelable, so it closes only through a button. The positive button passes id to
     * ProfileSelectClickListener and the neutral one goes to DismissClickListener. The message is
     * the name followed by a string resource, while the button labels are fixed literals.
     */
    public void showFollowedDialog(final int id, String name){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setMessage(name + " " + getResources().getString(R.string.has_followed_you));
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ОТКРЫТЬ", new ProfileSelectClickListener(this, id));
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "ОК", new DismissClickListener(this));
        dialog.show();
    }

    @Override
    public void setToolbarTitle(String title) {
        setTitleText(title);
    }

    /**
     * Same shape as showFollowedDialog: the positive button carries streamId to
     * StreamInfoClickListener and the neutral one goes to CloseClickListener.
     */
    public void showOnAirDialog(final int streamId, String name){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        dialog.setMessage(name + " " + getResources().getString(R.string.on_the_air));
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ПОСМОТРЕТЬ", new StreamInfoClickListener(this, streamId));
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "ОК", new CloseClickListener(this));
        dialog.show();
    }

    /**
     * Action codes are 1 settings, 2 share chooser, 3 help page, 4 terms page and 5 blacklist.
     * Every code except 2 sets the title and replaces the container with a fragment added to the
     * back stack. Code 2 launches a chooser and leaves the title and stack untouched. Any other
     * code does nothing.
     */
    @Override
    public void onMenuAction(int action){
        FragmentTransaction transaction;
        switch (action){
            case 1:
                setTitleRes(R.string.action_settings);
                settingsFragment = SettingsFragment.newInstance();
                transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.container, settingsFragment)
                        .addToBackStack(null)
                        .commit();
                break;
            case 2:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Projector");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Подключайся к Projector: http://mobileapp.example");
                startActivity(Intent.createChooser(sendIntent, "Share"));
                break;
            case 3:
                setTitleRes(R.string.help_center);
                helpFragment = HelpAndTermsFragment.newInstance("http://mobileapp.example/help.htm");
                transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.container, helpFragment)
                        .addToBackStack(null)
                        .commit();
                break;
            case 4:
                setTitleRes(R.string.terms_of_service);
                helpFragment = HelpAndTermsFragment.newInstance("http://mobileapp.example/terms_and_conditions.htm");
                transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.container, helpFragment)
                        .addToBackStack(null)
                        .commit();
                break;
            case 5:
                setTitleRes(R.string.blacklist);
                BlackListFragment blackListFragment = new BlackListFragment();
                transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.container, blackListFragment)
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }

    /**
     * Pushed onto the back stack like the menu screens, but the title is not set here.
     */
    @Override
    public void openUserProfile(int id){
        Logger.e("OPEN USER " + id);
        getFragmentManager().beginTransaction()
                .replace(R.id.container, UserFragment.newInstance(id))
                .addToBackStack(null)
                .commit();
    }

    /**
     * The first screen is also added to the back stack, so a count of 1 means only the root
     * remains. For example, root plus settings gives 2, so Back pops to the root. With a count of
     * 1, popping would leave the container empty, so the activity closes instead.
     */
    @Override
    public void onBackPressed(){
        Logger.e("frags count: " + getFragmentManager().getBackStackEntryCount());
        if (getFragmentManager().getBackStackEntryCount() > 1){
            getFragmentManager().popBackStack();
        }
        else {
            Logger.e("SUPERBACK");
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        titleView = (TextView)toolbar.findViewById(R.id.tvTitle);
        profileFragment = ProfileFragment.newInstance();
        // A value of -1 means no user was requested. A request for the signed-in user's own id
        // also falls through to the own profile.
        int userId = getIntent().getIntExtra(EXTRA_USER_ID, -1);
        if (savedInstanceState != null) {
            // Recreated, as on rotation: the restored back stack already holds the screens.
        } else if (userId != -1 && userId != AuthPrefs.getUserId(this)) {
            openUserProfile(userId);
        }
        else {
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, profileFragment)
                    .addToBackStack(null)
                    .commit();
        }
        // Added once here and removed in onDestroy, so the listener stays registered while the
        // activity is paused or stopped.
        sessionListener = new ProfileAuthListener(this);
        initSessionListener();
        QueryDispatcher.listeners.add(sessionListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QueryDispatcher.listeners.remove(sessionListener);
    }

    @Override
    protected void onNewIntent(Intent intent){
        Logger.e("ON NEW INTENT");
        // Only intents carrying a user id push a profile. The new intent is not stored with
        // setIntent, so getIntent keeps returning the original one.
        if (intent.getIntExtra(EXTRA_USER_ID, -1) != -1){
            openUserProfile(intent.getIntExtra(EXTRA_USER_ID, -1));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean result;
        switch (item.getItemId()){
            // The toolbar's Up arrow closes the whole activity rather than popping one fragment.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        // Cleared under the lock that ProjectorGCMListenerService exposes, so the change stays in
        // step with any code that reads the field while holding the same lock; a paused screen is
        // no longer reported as current.
        synchronized (ProjectorGCMListenerService.lock) {
            ProjectorGCMListenerService.currentActivity = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Set under the same lock while resumed, mirroring onPause.
        synchronized (ProjectorGCMListenerService.lock) {
            ProjectorGCMListenerService.currentActivity = ProfileActivity.this;
        }
        super.onResume();
    }

    /**
     * Indeterminate and not cancelable, so it stays on screen until code dismisses it through
     * progressDialog.
     */
    protected void showConnectionProgress() {
        progressDialog = ProgressDialog.show(this, "", getString(R.string.bad_connection), true, false);
    }
}
