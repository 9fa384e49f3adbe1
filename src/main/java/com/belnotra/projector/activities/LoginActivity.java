/*
 * Login screen that either restores a session from a stored token or runs the VK SDK login, then
 * hands off to the feed. Each onResume registers a fresh LoginEventListener in QueryDispatcher's
 * static listener list and calls checkStoredAuth. checkStoredAuth opens the feed when the socket
 * is already authorized, sends or queues an auth query when it is not, or shows the login controls
 * when no token exists. Tapping the button hides the controls and starts VKSdk.login, and the SDK
 * reports back through onActivityResult into VkLoginCallback.
 */
package com.belnotra.projector.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belnotra.projector.events.client.ClientAuthEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.util.AuthPrefs;
import com.belnotra.projector.util.NetworkUtils;
import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;
import com.vk.sdk.VKScope;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity{

    private static final String signUpType = "signUp";
    private static final String authType = "auth";

    /**
     * Scopes requested from the user when login calls VKSdk.login.
     */
    private static final String[] permissions = new String[] {
            VKScope.STATUS,
            VKScope.WALL,
            VKScope.MESSAGES,
            VKScope.VIDEO};
    @Bind(R.id.btnLogin) Button btnLogin;
    @Bind(R.id.tvTerms) TextView tvTerms;
    @Bind(R.id.tvIAgree) TextView tvIAgree;

    ServerEventListener authListener;

    /**
     * Auth queries built while the dispatcher is closed are collected here instead of being sent.
     */
    ArrayList<String> pendingQueries = new ArrayList<String>();
    boolean loginStarted = false;

    // true hides the login controls, false shows them again
    final void setLoginViewsVisible(boolean visible) {
        if (visible) {
            btnLogin.setVisibility(View.GONE);
            tvTerms.setVisibility(View.GONE);
            tvIAgree.setVisibility(View.GONE);
        } else {
            btnLogin.setVisibility(View.VISIBLE);
            tvTerms.setVisibility(View.VISIBLE);
            tvIAgree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK drops the current task, so Back from the feed does not return here.
     * GCM_TYPE is copied only when present, with -1 as the absent marker; for example, an extra of
     * 3 reaches FeedActivity as 3.
     */
    final void openFeed() {
        Intent feedIntent = new Intent(this, FeedActivity.class);
        feedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int gcmType = getIntent().getIntExtra("GCM_TYPE", -1);
        if (gcmType != -1) {
            Logger.e("LOGIN GCM TYPE " + gcmType);
            feedIntent.putExtra("GCM_TYPE", gcmType);
        }
        startActivity(feedIntent);
        finish();
    }

    final void clearSession() {
        QueryDispatcher.reset();
    }

    /**
     * Replaces the base class's networkReceiver field with a receiver bound to this screen.
     */
    private void initSessionListener() {
        networkReceiver = new LoginNetworkReceiver(this);
    }

    /**
     * A token with an open, authorized dispatcher opens the feed. A token with an open but
     * unauthorized dispatcher sends the auth query now. A token with a closed dispatcher queues
     * the query in pendingQueries. No token reveals the login controls so the user can sign in.
     */
    private void checkStoredAuth() {
        String token = AuthPrefs.getSecureToken(this);
        if (token != null) {
            if (QueryDispatcher.instance.isOpen() && QueryDispatcher.instance.isAuthorized()) {
                openFeed();
            } else if (QueryDispatcher.instance.isOpen()) {
                QueryDispatcher.instance.send(ClientAuthEvent.getAuthQuery(this.getBaseContext()));
            } else {
                pendingQueries.add(ClientAuthEvent.getAuthQuery(this.getBaseContext()));
            }
        } else {
            btnLogin.setVisibility(View.VISIBLE);
            tvTerms.setVisibility(View.VISIBLE);
            tvIAgree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the VK API method users.get for the id, the names and a photo field. The response is
     * delivered to VkUserInfoCallback, not returned.
     */
    final void loadVkProfile() {
        VKParameters parameters = new VKParameters();
        parameters.put("fields", "id, first_name, last_name, photo_200_orig");
        VKRequest request = new VKRequest("users.get", parameters);
        request.executeWithListener(new VkUserInfoCallback(this));
    }

    @OnClick(R.id.btnLogin)
    public void login(){
        // The controls are hidden before the SDK login starts, so they cannot be tapped again
        // while it runs.
        setLoginViewsVisible(true);
        VKSdk.login(this, permissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // VKSdk.onActivityResult returns true when the result belongs to its login flow and passes
        // it to VkLoginCallback. Any other result goes to the base class.
        if (!VKSdk.onActivityResult(requestCode, resultCode, data, new VkLoginCallback(this))) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Binding must follow setContentView, since the binder looks views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Stores a single connectivity snapshot, taken at creation, in the dispatcher's static
        // flag.
        QueryDispatcher.networkAvailable = NetworkUtils.isNetworkAvailable(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener list is static, so a listener left in it would keep this destroyed activity
        // reachable.
        QueryDispatcher.listeners.remove(authListener);
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so networkReceiver already holds this screen's receiver when
        // the base class resumes.
        initSessionListener();
        super.onResume();
        // Only a closed dispatcher is reset. An open one keeps its state, which checkStoredAuth
        // then reads.
        if (!QueryDispatcher.instance.isOpen()) {
            QueryDispatcher.reset();
        }
        // The listener is registered before checkStoredAuth, so the reply to an auth query sent
        // there can reach this screen. The previous resume's listener goes first.
        QueryDispatcher.listeners.remove(authListener);
        authListener = new LoginEventListener(this);
        QueryDispatcher.listeners.add(authListener);
        tvTerms.setPaintFlags(tvTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        checkStoredAuth();

        // AUTO_LOGIN is honoured only together with FROM_INTRO, and arriving from the intro also
        // records that the first launch is done.
        if (getIntent().getBooleanExtra("FROM_INTRO", false)) {
            AuthPrefs.markFirstLaunchDone(this);
            if (getIntent().getBooleanExtra("AUTO_LOGIN", false)) {
                login();
            }
        }
    }

    @OnClick(R.id.tvTerms)
    public void openTermsAndConditions(){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://mobileapp.example/terms_and_conditions.htm"));
        startActivity(browserIntent);
    }

}
