/*
 * Plays a recorded stream through a MediaEngine drawn onto a TextureView, and lays that view out
 * for the recording device and the screen rotation. onCreate reads the content extras, registers a
 * listener on the shared QueryDispatcher and requests stream info. initPlayer builds the engine
 * from the content type, restores the saved position, prepares it and attaches the texture's
 * surface; releasePlayer saves the position and tears the engine down. Audio capability changes
 * rebuild the engine, player errors mark it for a fresh prepare, and orientation changes post
 * delayed layout work to the main thread.
 */
package com.belnotra.projector.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.belnotra.projector.events.client.ClientGetStreamInfoEvent;
import com.belnotra.projector.events.client.ClientLeaveStreamEvent;
import com.belnotra.projector.fragments.FragmentListener;
import com.belnotra.projector.fragments.ReplayFragment;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.network.socket.ServerEventListener;
import com.belnotra.projector.player.PlayerEventLogger;
import com.belnotra.projector.player.events.DecoderEventListener;
import com.belnotra.projector.player.events.ErrorEventListener;
import com.belnotra.projector.player.events.MediaEngine;
import com.belnotra.projector.player.events.PlaybackEventListener;
import com.belnotra.projector.player.events.PositionReporter;
import com.belnotra.projector.player.events.RenderEventListener;
import com.belnotra.projector.player.events.UriMediaSource;
import com.belnotra.projector.player.events.UrlMediaSource;
import com.google.android.exoplayer.audio.AudioCapabilities;
import com.google.android.exoplayer.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer.util.Util;
import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import ru.mail.android.mytracker.MRMyTracker;

public class ReplayActivity extends android.support.v7.app.AppCompatActivity implements PlaybackEventListener, FragmentListener, AudioCapabilitiesReceiver.Listener {

  /**
   * Intent extra carrying the id used in the stream-info and leave-stream queries; -1 when absent.
   */
  public static final String EXTRA_CONTENT_ID = "content_id";

  /**
   * Intent extra selecting the media source; createMediaSource accepts only CONTENT_TYPE_STREAM
   * and CONTENT_TYPE_URI and throws on any other value.
   */
  public static final String EXTRA_CONTENT_TYPE = "content_type";
  public static final int CONTENT_TYPE_LIVE = 1;
  public static final int CONTENT_TYPE_URL = 2;

  /**
   * Intent extra with the address handed to the media source: a plain string for type 2, parsed
   * into a Uri for type 3.
   */
  public static final String EXTRA_CONTENT_URI = "content_uri";
  public static final int CONTENT_TYPE_STREAM = 2;
  public static final int CONTENT_TYPE_URI = 3;

  /**
   * Added to the static QueryDispatcher.listeners in onCreate and removed in onDestroy, so it
   * stops receiving events once the activity is gone.
   */
  ServerEventListener  streamListener;

  ReplayFragment replayFragment;
  /**
   * Created with progressHandler in initPlayer and nulled in releasePlayer and onDestroy.
   */
  PositionReporter progressUpdater;
  android.os.Handler progressHandler;


  private PlayerEventLogger eventListener;
  private MediaController mediaController;
  private TextureView textureView;
  MediaEngine mediaEngine;
  /**
   * Set when a new engine is built or a player error occurs; initPlayer then calls prepare once
   * and clears it.
   */
  boolean needsPrepare;

  /**
   * Saved by releasePlayer and restored with seekTo when initPlayer builds the next engine; starts
   * at 0.
   */
  private long position;
  private String contentUri;
  private int contentType;
  private int contentId;
  int playbackState;
  AudioCapabilitiesReceiver audioCapabilitiesReceiver;
  /**
   * Compared in onAudioCapabilitiesChanged to decide whether the engine must be rebuilt.
   */
  private AudioCapabilities audioCapabilities;
  private MediaController.MediaPlayerControl playerControl;
  private long pendingSeek = 0L;

  Handler mainHandler = new Handler(Looper.getMainLooper());
  boolean chatEnabled = false;
  /**
   * One cookie store shared by every instance and installed as the process-wide default in
   * onCreate; the static block makes it accept cookies only from the server that set them.
   */
  private static final CookieManager cookieManager = new CookieManager();
  /**
   * Passed as the orientation argument to applyOffsetLayout from onVideoSizeChanged; starts at 0.
   */
  int screenOrientation = 0;
  /** 1 for a stream from an Android device (portrait video), 2 from an iPhone (landscape video), as getStreamInfo says. */
  int deviceType;
  boolean surfaceReady;

  static
  {
    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
  }

  /**
   * Squeezes the picture to 70% height about a pivot on the right edge a quarter of the way down,
   * in a centred view of full width and half height. Portrait keeps rotation 0; any other
   * orientation turns it 180 degrees. Example: 1080x1920 gives pivot (1080, 480) and a 1080x960
   * view.
   */
  void applyVideoLayout(int width, int height, int orientation)
  {
    int pivotPointY = height / 4;
    Matrix matrix = new Matrix();
    matrix.preRotate(0);
    matrix.setScale(1, 0.7f, width, pivotPointY);
    int rotation = orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 180;
    textureView.setRotation(rotation);
    textureView.setTranslationX(0);
    textureView.setTranslationY(0);
    textureView.setTransform(matrix);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height / 2);
    params.gravity = Gravity.CENTER;
    textureView.setLayoutParams(params);
  }

  /**
   * Replaces the container with a new replay fragment built from the stream details. The engine's
   * controller is passed only if an engine already exists; otherwise initPlayer hands it over when
   * it builds one.
   */
  final void showReplayFragment(int userId, int streamId, int peersCount, int vkPeersCount, int likesCount, String title, long startTime, String location, String hash, String preview, int pollId)
  {
     replayFragment = ReplayFragment.newInstance(userId, streamId, title, peersCount, vkPeersCount, likesCount, startTime, location, hash, preview, pollId);
     getSupportFragmentManager().beginTransaction().replace(R.id.container, replayFragment).commit();
     if (mediaEngine != null) {
       replayFragment.setMediaController(mediaEngine.getController());
     }
     replayFragment.setMessageListener(new ReplayOrientationListener(this));
  }

  /**
   * Turns the view a quarter turn, -90 in portrait and 90 otherwise, and scales height to 73%
   * about the right edge a quarter of the way down. The view is two thirds of the width by the
   * full height; for example, width 1080 gives a 720-pixel-wide view.
   */
  final void applyWideVideoLayout(int width, int height, int orientation) {
      int pivotPointY = height / 4;
      Matrix matrix = new Matrix();
      matrix.preRotate(0);
      matrix.setScale(1, 0.73f, width, pivotPointY);
      int rotation = orientation == Configuration.ORIENTATION_PORTRAIT ? -90 : 90;
      textureView.setRotation(rotation);
      textureView.setTranslationX(0);
      textureView.setTranslationY(0);
      textureView.setTransform(matrix);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (width / 1.5), height);
      params.gravity = Gravity.CENTER;
      textureView.setLayoutParams(params);
  }

  /**
   * Applies the same 70% vertical squeeze as applyVideoLayout, but pivots halfway down and uses a
   * view twice the given height. Example: 1080x960 gives pivot (1080, 480) and a 1080x1920 view.
   */
  final void applyTallVideoLayout(int width, int height, int orientation) {
    int pivotPointY = height / 2;
    Matrix matrix = new Matrix();
    matrix.preRotate(0);
    matrix.setScale(1, 0.7f, width, pivotPointY);
    int rotation = orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 180;
    textureView.setRotation(rotation);
    textureView.setTranslationX(0);
    textureView.setTranslationY(0);
    textureView.setTransform(matrix);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height * 2);
    params.gravity = Gravity.CENTER;
    textureView.setLayoutParams(params);
  }

  /**
   * Here orientation is a display rotation, not a Configuration value: ROTATION_270 turns the view
   * 270 degrees and every other rotation 90. The picture is scaled to 60% width and 80% height
   * about the view centre, in a centred view of exactly the given size.
   */
  final void applyPortraitInLandscape(int width, int height, int orientation)
  {
    int pivotPointX = width / 2;
    int pivotPointY = height / 2;
    Matrix matrix = new Matrix();
    matrix.preRotate(0);
    matrix.setScale(0.6f, 0.8f, pivotPointX, pivotPointY);
    int rotation = orientation == Surface.ROTATION_270 ? 270 : 90;
    textureView.setRotation(rotation);
    textureView.setTranslationX(0);
    textureView.setTranslationY(0);
    textureView.setTransform(matrix);
    Logger.d("W:" + width + ", H:" + height);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
    params.gravity = Gravity.CENTER;
    textureView.setLayoutParams(params);
    Logger.e("setAndroidPortraitWhenInLandscape! viewWidth: " + width + " viewHeight: " + height + "\n pivotPointX: " + pivotPointX + " pivotPointY: " + pivotPointY + "\nsetTranslationX: " + 0 + " setTranslationY: " + 0 + "\n" + "paramsW: " + width + " paramsH: " + height);
  }

  /**
   * Width and height are swapped in the layout size because the view is then turned a quarter
   * turn, -90 for ROTATION_90 and 90 otherwise, so its rotated bounds cover the given width by
   * height. The 1:1 scale leaves the picture unscaled.
   */
  final void applyRotatedLayout(int width, int height, int orientation)
  {
    Matrix matrix = new Matrix();
    matrix.preRotate(0);
    matrix.setScale(1, 1, width, height);
    int rotation = orientation == Surface.ROTATION_90 ? -90 : 90;
    textureView.setRotation(rotation);
    textureView.setTranslationX(0);
    textureView.setTranslationY(0);
    textureView.setTransform(matrix);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(height, width);
    params.gravity = Gravity.CENTER;
    textureView.setLayoutParams(params);
  }

  /**
   * The pivot uses half the height as x and half the width as y, and the 80% horizontal scale is
   * applied in a view half as wide as given. Orientation 0, which is Surface.ROTATION_0, keeps
   * rotation 0; any other value flips the view 180 degrees.
   */
  final void applyIphoneLayout(int width, int height, int orientation)
  {
    Logger.e("setIphonePortraitWhenInLandscape");
    int pivotPointX = height / 2;
    int pivotPointY = width / 2;
    Matrix matrix = new Matrix();
    matrix.preRotate(0);
    matrix.setScale(0.8f, 1.0f, pivotPointX, pivotPointY);
    int rotation = orientation == 0 ? 0 : 180;
    textureView.setRotation(rotation);
    textureView.setTranslationX(0);
    textureView.setTranslationY(0);
    textureView.setTransform(matrix);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width / 2, height);
    params.gravity = Gravity.CENTER;
    textureView.setLayoutParams(params);
  }

  /**
   * Fills the given size at 1:1 scale; only ROTATION_270 flips the view 180 degrees.
   */
  final void applyFullLayout(int width, int height, int orientation)
  {
    Matrix matrix = new Matrix();
    matrix.preRotate(0);
    matrix.setScale(1, 1, width, height);
    int rotation = orientation == Surface.ROTATION_270 ? 180 : 0;
    textureView.setRotation(rotation);
    textureView.setTranslationX(0);
    textureView.setTranslationY(0);
    textureView.setTransform(matrix);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
    params.gravity = Gravity.CENTER;
    textureView.setLayoutParams(params);
  }

  /**
   * Unlike the other layouts, this one moves the view and sets no gravity. The view is four times
   * as wide and twice as high as given, quarter-turned, and shifted left and up. Example: 960x540
   * with ROTATION_270 gives rotation 270, translationX -864 (0.9 x 960), translationY -67 after
   * integer division, and a 3840x1080 layout. Other rotations give 90 degrees and translationX
   * -1152.
   */
  final void applyOffsetLayout(int width, int height, int orientation)
  {
    int pivotPointX = width / 2;
    int pivotPointY = height / 2;
    Matrix matrix = new Matrix();
    matrix.preRotate(0);
    matrix.setScale(1, 0.7f, pivotPointX, pivotPointY);
    int rotation = orientation == Surface.ROTATION_270 ? 270 : 90;
    float transXOffset = orientation == Surface.ROTATION_270 ? 0.9f : 1.2f;
    textureView.setRotation(rotation);
    textureView.setTranslationX(-width * transXOffset);
    textureView.setTranslationY(-height / 8);
    textureView.setTransform(matrix);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width * 4, height * 2);
    textureView.setLayoutParams(params);
  }

  /**
   * Chooses the source by contentType: type 2 wraps the string address, and type 3 parses it into
   * a Uri first. Any other value, including CONTENT_TYPE_LIVE and the -1 default from a missing
   * extra, throws before an engine is built.
   */
  private RenderEventListener createMediaSource()
  {
    String userAgent = Util.getUserAgent(this, "Projector");
    RenderEventListener source;
    switch (contentType)
    {
      case CONTENT_TYPE_STREAM:
        source = new UrlMediaSource(this, userAgent, contentUri);
        break;
      case CONTENT_TYPE_URI:
        source = new UriMediaSource(this, userAgent, Uri.parse(contentUri));
        break;
      default:
        throw new IllegalStateException("Unsupported type: " + contentType);
    }
    return source;
  }

  /**
   * Builds the engine only when none exists, registering this activity and a PlayerEventLogger for
   * playback, decoder and error events, and starts position reporting at once through run(). An
   * existing engine is reused and prepared again only when needsPrepare is set, for example by
   * onPlayerError. Each call attaches a new Surface from the texture view, so its SurfaceTexture
   * must already exist, and then requests play-when-ready.
   */
  final void initPlayer()
  {
    if (mediaEngine == null)
    {
      mediaEngine = new MediaEngine(createMediaSource());
      mediaEngine.addEventListener(this);
      // Restores the position saved by releasePlayer; 0 on the first build.
      mediaEngine.seekTo(position);
      needsPrepare = true;
      if (replayFragment != null) {
        replayFragment.setMediaController(mediaEngine.getController());
      }
      eventListener = new PlayerEventLogger();
      eventListener.start();
      mediaEngine.addEventListener((PlaybackEventListener) eventListener);
      mediaEngine.addDecoderListener((DecoderEventListener) eventListener);
      mediaEngine.addErrorListener((ErrorEventListener) eventListener);

      // The no-argument Handler binds to the current thread's looper, so initPlayer must run on a
      // thread that has one.
      progressHandler = new Handler();
      progressUpdater = new PositionReporter(mediaEngine, new ReplayTimeListener(this), progressHandler);
      progressUpdater.run();
    }
    if (needsPrepare)
    {
      mediaEngine.prepare();
      needsPrepare = false;
    }
    mediaEngine.setSurface(new Surface(textureView.getSurfaceTexture()));
    mediaEngine.setPlayWhenReady(true);
  }

  /**
   * Does nothing when there is no engine. The position is read before release so the next
   * initPlayer can seek back to it; the logger is stopped and the reporter references are dropped
   * along with the engine.
   */
  private void releasePlayer()
  {
    if (mediaEngine != null)
    {
      position = mediaEngine.getPosition();
      mediaEngine.release();
      mediaEngine = null;
      eventListener.stop();
      eventListener = null;
      progressHandler = null;
      progressUpdater = null;
    }
  }

  /**
   * Only video wider than it is tall triggers a relayout: applyOffsetLayout receives half the
   * screen's pixel width and height, so a 1920x1080 screen passes 960x540. Taller or square video
   * keeps its current layout.
   */
  @Override
  public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio)
  {
    Logger.d("VIDEO SIZE CHANGED: W:" + width + " H:" + height);
    if (width > height) {
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      int halfHeight = metrics.heightPixels / 2;
      applyOffsetLayout(metrics.widthPixels / 2, halfHeight, screenOrientation);
    }
  }

  /**
   * Rebuilds the engine when none exists or the capabilities differ. Otherwise the existing engine
   * keeps playing with its audio on.
   */
  @Override
  public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities)
  {
    Logger.d("onAudioCapabilitiesChanged");
    boolean audioCapabilitiesChanged = !audioCapabilities.equals(this.audioCapabilities);
    if ((mediaEngine == null) || (audioCapabilitiesChanged))
    {
      // Stored before the rebuild so the next callback compares against these capabilities.
      this.audioCapabilities = audioCapabilities;
      releasePlayer();
      initPlayer();
    }
    else if (mediaEngine != null)
    {
      mediaEngine.setAudioEnabled(true);
    }
  }

  @Override
  public void onPlayerError(Exception exception)
  {
    // Only marks the engine for a fresh prepare; nothing restarts until initPlayer runs again.
    needsPrepare = true;
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
  {
    // State 5 is the only state handled; it shows the non-cancelable stream-over dialog.
    if (playbackState == 5) {
      showStreamOverDialog();
    }
  }

  @Override
  public void onStateChanged(boolean isActive)
  {
    Logger.d("Replay chat " + isActive);
  }

  @Override
  public void onBackPressed()
  {
    try
    {
      // If sending the leave query throws, the error is printed and the finally block still
      // releases the player and closes the activity.
      QueryDispatcher.instance.send(ClientLeaveStreamEvent.getQuery(contentId));
    } catch (Exception e) {
      e.printStackTrace();
    }
    finally
    {
      releasePlayer();
      finish();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    // Layout runnables are posted to the main looper after a delay, 400 ms for landscape and 200
    // ms for portrait; any other orientation posts nothing.
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      mainHandler.postDelayed(new ReplayLayoutRunnable(this), 400L);
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      mainHandler.postDelayed(new ReplayRotationLayoutRunnable(this), 200L);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    contentUri = intent.getStringExtra(EXTRA_CONTENT_URI);
    // Missing extras fall back to -1, and a -1 content type makes createMediaSource throw once the
    // player is built.
    contentType = intent.getIntExtra(EXTRA_CONTENT_TYPE, -1);
    contentId = intent.getIntExtra(EXTRA_CONTENT_ID, -1);
    setContentView(R.layout.activity_replay);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
    View rootView = findViewById(R.id.root);

    audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(getApplicationContext(), this);
    textureView = ((TextureView)findViewById(R.id.surface_view));
    textureView.setSurfaceTextureListener(new ReplaySurfaceListener(this));
    mediaController = new PlaybackMediaController(this);
    mediaController.setAnchorView(rootView);

    // The static cookie manager is installed as the default only when it is not already the
    // default, so repeated launches keep one store.
    if (CookieHandler.getDefault() != cookieManager) {
        CookieHandler.setDefault(cookieManager);
    }

    streamListener = new ReplayEventListener(this);
    // The listener is registered before the stream-info request is sent, so a prompt reply still
    // finds it.
    QueryDispatcher.listeners.add(streamListener);
    QueryDispatcher.instance.send(ClientGetStreamInfoEvent.getStreamQuery(contentId));
  }

  @Override
  public void onDestroy()
  {
    // Pairs with the add in onCreate on the static listener list.
    QueryDispatcher.listeners.remove(streamListener);
    progressHandler = null;
    progressUpdater = null;
    super.onDestroy();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // The capabilities receiver is unregistered on every pause; onResume registers it again only
    // when the surface texture exists.
    audioCapabilitiesReceiver.unregister();
    if (mediaEngine != null) {
      mediaEngine.setPlayWhenReady(false);
    }
  }

  @Override
  protected void onPostResume()
  {
    super.onPostResume();
  }

  @Override
  protected void onRestart()
  {
    super.onRestart();
    // Resumes playback when the activity returns from being stopped, provided an engine still
    // exists.
    if (mediaEngine != null) {
      mediaEngine.setPlayWhenReady(true);
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Playback and the capabilities receiver are resumed only once the texture view has a surface.
    if (textureView.getSurfaceTexture() != null)
    {
      mediaEngine.setPlayWhenReady(true);
      audioCapabilitiesReceiver.register();
    }
  }

  @Override
  protected void onStart()
  {
    super.onStart();
    MRMyTracker.onStartActivity(this);
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    MRMyTracker.onStopActivity(this);
  }


  /**
   * Cannot be cancelled, so the only way out is the OK button, which ReplayBackDialogListener
   * handles.
   */
  protected void showStreamOverDialog() {
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setMessage(getResources().getString(R.string.stream_over));
    alertDialog.setCancelable(false);
    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new ReplayBackDialogListener(this));
    alertDialog.show();
  }
}
