/*
 * Shows a live stream with a Player drawing into mVideoView, an overlay fragment above it and a
 * listener on the shared QueryDispatcher. startPlayback replaces any earlier Player with a new one
 * for the streamURL extra. On a bad connection, BadConnFragment replaces the overlay and playback
 * pauses; three seconds later a resume task runs, and resumeAfterBadConnection restores the
 * overlay and starts a new player. applyRotation picks the scale mode and rotation from the device
 * type, the video shape and the screen rotation.
 */
package com.belnotra.projector.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belnotra.projector.events.client.ClientLeaveStreamEvent;
import com.belnotra.projector.fragments.BadConnFragment;
import com.belnotra.projector.fragments.FragmentListener;
import com.belnotra.projector.fragments.OverlayWatchFragment;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.zenvatix.android.R;
import com.zenvatix.mediaengine.Player;

public class ViewStreamActivity extends BaseActivity implements FragmentListener
{

  @Bind(R.id.streamVideoView)
  RelativeLayout mVideoView;
  /**
   * Compared with deviceType, which onCreate reads from the devType extra.
   */
  public static final int DEVICE_TYPE_ANDROID = 1;
  public static final int DEVICE_TYPE_IPHONE = 2;
  ServerEventListener streamListener;
  Player player;
  @Bind(R.id.pbLoading)
  ProgressWheel pbLoader;
  boolean withChat;
  private String streamUrl;
  String streamTitle;
  private String city;
  int streamId;
  int userId;
  int likesCount;
  int peersCount;

  OverlayWatchFragment overlayFragment;

  ProgressDialog reconnectDialog;

  boolean finishOnExit = false;
  boolean showChat = true;
  /**
   * onCreate overwrites this value with the devType extra, which defaults to 1.
   */
  int deviceType = 2;

  int layoutPosition = 0;
  boolean landscape = false;
  boolean isVisible = false;
  /**
   * Set while BadConnFragment is shown, so repeated bad-connection calls neither show it again nor
   * schedule another resume; resumeAfterBadConnection clears it.
   */
  boolean isConnectionBad = false;

  final void restartPlayback() {
    startPlaybackOnUiThread();
  }

  /**
   * Example: portrait, Android, wide video, screenOrientation 1 gives scale mode 0 and rotation
   * 270, while screenOrientation 3 gives 90. iPhone streams always use scale mode 0 and get the
   * same rotations in both orientations. A deviceType other than 1 or 2 changes nothing.
   */
  void applyRotation(boolean wide, int screenOrientation)
  {
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
    {
      switch (deviceType)
      {
        case DEVICE_TYPE_ANDROID:
          if (wide)
          {
            player.setScaleMode(0);
            player.setRotation(screenOrientation == 1 ? 270 : 90);
          }
          else
          {
            player.setScaleMode(1);
            player.setRotation(screenOrientation == 0 ? 0 : 180);
          }
          break;
        case DEVICE_TYPE_IPHONE:
          player.setScaleMode(0);
          if (wide) player.setRotation(screenOrientation == 1 ? 180 : 0);
          else player.setRotation(screenOrientation == 3 ? 270 : 90);
          break;
      }
    } else { // landscape: Android streams swap their scale modes
      switch (deviceType) {
        case DEVICE_TYPE_ANDROID:
          if (wide)
          {
            player.setScaleMode(1);
            player.setRotation(screenOrientation == 1 ? 270 : 90);
          }
          else
          {
            player.setScaleMode(0);
            player.setRotation(screenOrientation == 0 ? 0 : 180);
          }
          break;
        case DEVICE_TYPE_IPHONE:
          player.setScaleMode(0);
          if (wide) {
            player.setRotation(screenOrientation == 1 ? 180 : 0);
          } else {
            player.setRotation(screenOrientation == 3 ? 270 : 90);
          }
      }
    }
  }

  final void onExitClicked(DialogInterface dialog, int which) {
    finish();
    dialog.dismiss();
  }

  static void onCancelClicked(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  final void onConfirmExitClicked(DialogInterface dialog, int which) {
    finish();
    dialog.dismiss();
  }

  /**
   * runOnUiThread runs the task at once when already on the UI thread and posts it otherwise.
   */
  private void startPlaybackOnUiThread()
  {
    runOnUiThread(ViewStreamBadConnectionTask.createViewStreamBadConnectionTask(this));
  }

  private void initViews()
  {
    setContentView(R.layout.activity_view_stream);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    ButterKnife.bind(this);
  }

  final void showOverlayFragment() {
    overlayFragment = OverlayWatchFragment.newInstance(withChat, userId, streamId, streamTitle, peersCount, likesCount, city, showChat);
    getSupportFragmentManager().beginTransaction().replace(R.id.container, overlayFragment).commit();
    overlayFragment.setPanelListener(new ViewStreamPlaybackListener(this));
  }

  /**
   * Only assigns the networkReceiver field, declared outside this class, a new
   * ViewStreamNetworkReceiver; nothing registers it here.
   */
  private void initStreamListener()
  {
    networkReceiver =
      new ViewStreamNetworkReceiver(this);
  }

  /**
   * Reads the URL from the intent on every call, so a restart plays the same stream. Any existing
   * Player is released first, so only one is ever active. A false result from play() is only
   * logged, and the loader is already hidden by then.
   */
  final void startPlayback()
  {
    streamUrl = getIntent().getStringExtra("streamURL");
    Log.i("Player", "Start playback: " + streamUrl);
    if (player != null) {
      releasePlayer();
    }
    player = new Player(this, mVideoView, streamUrl);
    player.setLateCallback(ViewStreamLateListener.createViewStreamLateListener(this));
    if (deviceType == DEVICE_TYPE_IPHONE) {
      player.setScaleMode(0);
    } else {
      player.setScaleMode(1);
    }
    pbLoader.setVisibility(View.GONE);
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    if (!player.play()) {
      Log.i("Player", "Failed playback: " + streamUrl);
    }
  }

  final void releasePlayer()
  {
    if (player != null)
    {
      player.release();
      player = null;
    }
  }

  /**
   * Freezes the last frame on every call. Only the first call before a resume shows
   * BadConnFragment, pauses the player and schedules the resume task 3000 ms later on a handler
   * for the current thread's looper.
   */
  final void showBadConnection() {
    player.showLastFrame();
    if (!isConnectionBad) {
      isConnectionBad = true;
      getSupportFragmentManager().beginTransaction().replace(R.id.container, new BadConnFragment()).commit();
      player.pause();
      Handler handler = new Handler();
      handler.postDelayed(ViewStreamResumeTask.createViewStreamResumeTask(this), 3000L);
    }
  }

  /**
   * Needs overlayFragment to already exist from showOverlayFragment; a fresh player is built
   * before bad-connection handling is re-enabled.
   */
  final void resumeAfterBadConnection() {
    getSupportFragmentManager().beginTransaction().replace(R.id.container, overlayFragment).commit();
    startPlayback();
    isConnectionBad = false;
  }

  @Override
  public void onStateChanged(boolean isActive)
  {
    // Assumes showOverlayFragment has already created the overlay.
    overlayFragment.setChatActive(isActive);
  }

  @Override
  public void onBackPressed()
  {
    // Leaving needs confirmation: Yes finishes through ViewStreamConfirmExitListener, and No only
    // closes the dialog.
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setMessage(getResources().getString(R.string.leave_stream));
    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.yes), ViewStreamConfirmExitListener.createViewStreamConfirmExitListener(this));
    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.no), ViewStreamDialogCancelListener.getInstance());
    alertDialog.show();
  }

  /**
   * Views must be bound before startPlayback uses mVideoView and pbLoader. Each player it creates
   * gets the late callback.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    initViews();
    // A missing devType extra means the Android device type.
    deviceType = getIntent().getIntExtra("devType", 1);
    streamListener = new ViewStreamEventListener(this);
    initStreamListener();
    QueryDispatcher.listeners.add(streamListener);
    startPlayback();
  }

  @Override
  protected void onDestroy()
  {
    // Releases the player, tells the server the stream has been left, then removes the listener
    // from the static list.
    releasePlayer();
    QueryDispatcher.instance.send(ClientLeaveStreamEvent.getQuery(streamId));
    QueryDispatcher.listeners.remove(streamListener);
    super.onDestroy();
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    if (player != null) {
      player.pause();
    }
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    // Playback restarts on resume only when the player is not already playing.
    if ((player != null) && (!player.mInPlay)) {
      player.play();
    }
  }

  protected void showReconnecting() {
    // Indeterminate and not cancelable; kept in reconnectDialog so other code can dismiss it.
    reconnectDialog = ProgressDialog.show(this, "", "Плохое сетевое соединение. Ждем улучшения сигнала", true, false);
  }

  protected void showStreamOver()
  {
    // Not cancelable; its only button, OK, goes to ViewStreamExitListener.
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setMessage(getResources().getString(R.string.stream_over));
    alertDialog.setCancelable(false);
    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", ViewStreamExitListener.createViewStreamExitListener(this));
    alertDialog.show();
  }
}
