/*
 * Turns incoming push messages into in-app dialogs or system notifications. The "message" extra is
 * JSON whose "evt" field is either a new follower or a followed user starting a stream. Each type
 * is dropped when its settings switch is off. With a profile or feed activity current, a runnable
 * shows a dialog on that activity's UI thread. With no current activity, a notification opens
 * LoginActivity, and the id is stored in GcmPreferences for later.
 */
package com.belnotra.projector.gcm;

import android.support.v4.app.NotificationCompat;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.belnotra.projector.activities.FeedActivity;
import com.belnotra.projector.activities.LoginActivity;
import com.belnotra.projector.activities.ProfileActivity;
import com.belnotra.projector.util.SettingsPrefs;
import com.google.android.gms.gcm.GcmListenerService;
import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectorGCMListenerService extends GcmListenerService {

    public static final String EXTRA_STREAM_ID = "gcm_stream_id";
    public static final String EXTRA_USER_ID = "gcm_user_id";
    public static final String EXTRA_GCM_TYPE = "GCM_TYPE";
    private static final String TAG = "ProjectorGCMListenerService";
    public static final int TYPE_PROFILE = 1;
    public static final int TYPE_STREAM = 2;
    /**
     * The activity shown in the foreground, or null. It is read here only while holding lock, so
     * the null check and the cast below see the same activity.
     */
    public static Activity currentActivity;
    public static final Object lock;

    static {
        lock = new Object();
    }

    public ProjectorGCMListenerService() {
        super();
    }

    /**
     * Starts LoginActivity on a new task and clears the old one. The id is stored in preferences
     * rather than the intent. For example, type 2 with id 31 stores stream 31, while type 1 stores
     * a profile id.
     */
    private Intent buildLoginIntent(int notificationType, int value) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("GCM_TYPE", notificationType);
        if(notificationType == 2) {
            GcmPreferences.saveStreamId(this.getBaseContext(), value);
        }
        else {
            GcmPreferences.saveProfileId(this.getBaseContext(), value);
        }

        return intent;
    }

    private int getNotificationIcon() {
        int icon;
        // API 21 and later use the dedicated notification icon; older versions use the launcher
        // icon.
        if(Build.VERSION.SDK_INT >= 21) {
            icon = 1;
        }
        else {
            icon = 0;
        }

        if(icon != 0) {
            icon = R.drawable.ic_notification;
        }
        else {
            icon = R.mipmap.ic_launcher;
        }

        return icon;
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        JSONObject json;
        String message = data.getString("message");
        Logger.e("GCM " + message);

        try {
            json = new JSONObject(message);
            String evt = json.getString("evt");

            // Any other evt keeps type -1 and is ignored. A malformed message or a missing field
            // throws JSONException, which is caught and printed below.
            int type = -1;
            switch(evt) {
                case "followedBy": {
                    type = 0;
                    break;
                }
                case "followsStartStream": {
                    type = 1;
                    break;
                }
            }


            switch(type) {
                case 0: {
                    // The dialogs get the "first last" name, while the notification text adds a
                    // localized suffix to it.
                    String userName = json.getString("firstName") + " " + json.getString("lastName");
                    String text = userName + " " + this.getResources().getString(R.string.has_followed_you);

                    int userId = json.getInt("pid");
                    // The setting is checked after parsing, so a malformed message fails even when
                    // this type is switched off.
                    if(!SettingsPrefs.getSubsEnabled(this)) {
                        return;
                    }

                    synchronized(ProjectorGCMListenerService.lock) {
                        if(ProjectorGCMListenerService.currentActivity != null) {
                            // Classes are compared exactly, so subclasses do not match. A current
                            // activity of any other class gets neither a dialog nor a
                            // notification.
                            if(ProjectorGCMListenerService.currentActivity.getClass() == ProfileActivity.class) {
                                ProfileActivity profileActivity = (ProfileActivity) ProjectorGCMListenerService.currentActivity;
                                profileActivity.runOnUiThread(new ProfileFollowRunnable(this, profileActivity, userId, userName));
                            }

                            if(ProjectorGCMListenerService.currentActivity.getClass() == FeedActivity.class) {
                                FeedActivity feedActivity = (FeedActivity) ProjectorGCMListenerService.currentActivity;
                                feedActivity.runOnUiThread(new FeedFollowRunnable(this, feedActivity, userId, userName));
                            }
                        return;
                        }

                        // Type 1 stores the follower's pid as the pending profile id.
                        this.showNotification(this.buildLoginIntent(1, userId), "Projector", text);
                        return;
                    }
                }
                case 1: {
                    String userName = json.getString("firstName") + " " + json.getString("lastName");
                    String text = userName + " " + this.getResources().getString(R.string.on_the_air);
                    // The stream dialogs receive the user's name as their title argument.
                    int streamId = json.getInt("streamId");
                    if(!SettingsPrefs.getStreamsEnabled(this)) {
                        return;
                    }

                    synchronized(ProjectorGCMListenerService.lock) {
                        if(ProjectorGCMListenerService.currentActivity != null) {
                            if(ProjectorGCMListenerService.currentActivity.getClass() == ProfileActivity.class) {
                                ProfileActivity profileActivity = (ProfileActivity) ProjectorGCMListenerService.currentActivity;
                                profileActivity.runOnUiThread(new ProfileStreamRunnable(this, profileActivity, streamId, userName));
                            }

                            if(ProjectorGCMListenerService.currentActivity.getClass() == FeedActivity.class) {
                                FeedActivity feedActivity = (FeedActivity) ProjectorGCMListenerService.currentActivity;
                                feedActivity.runOnUiThread(new FeedStreamRunnable(this, feedActivity, streamId, userName));
                            }
                        return;
                        }

                        // Type 2 stores the stream id. Unlike the follower case there is no
                        // explicit return, but the switch ends here too.
                        this.showNotification(this.buildLoginIntent(2, streamId), "Projector", text);
                    }
                }
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }

    private void showNotification(Intent intent, String title, String txt) {
        // A new notification with the same request code and id replaces the previous one, its
        // intent's extras too.
        PendingIntent pending = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri default_sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification when it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this).setSmallIcon(this.getNotificationIcon()).setContentTitle(title).setContentText(txt).setAutoCancel(true).setSound(default_sound).setColor(this.getResources().getColor(R.color.color_primary)).setContentIntent(pending);
        ((NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notificationBuilder.build());
    }
}
