package com.belnotra.projector.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belnotra.projector.AppTest;
import com.belnotra.projector.SecondClient;
import com.belnotra.projector.adapters.ChatAdapter;
import com.belnotra.projector.fragments.EndStreamFragment;
import com.belnotra.projector.fragments.OverlayFragment;
import com.belnotra.projector.polls.PollSetupFragment;
import com.belnotra.projector.util.VkPrefs;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.vk.sdk.VKStandIn;
import com.zenvatix.android.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Going live: the preview, the live overlay, the end screen and erasing the stream. */
public class BroadcastTest extends AppTest {

    /**
     * Reassigned by the rotation test, because recreate() yields a new activity instance.
     */
    private StreamActivity stream;

    @Before
    public void preview() {
        // The device's back camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registered as camera 0 so the shadow device has a back-facing camera.
        ShadowCamera.addCameraInfo(0, back);
        // The device's last position, which the preview reads for the geotag.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(55.75);
        here.setLongitude(37.62);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Signed in before the activity starts, so the preview opens with a user in place.
        signIn(server.addUser(42, "Мария", "Иванова", null));
        stream = start(StreamActivity.class, new Intent().putExtra("SCREEN_CAPTURE", false));
    }

    /**
     * Returns only once the container's fragment is an OverlayFragment. Title handling, blank or
     * not, is left to the activity.
     */
    private OverlayFragment goLive(String title) {
        ((EditText) stream.findViewById(R.id.etStreamTitle)).setText(title);
        stream.findViewById(R.id.btnStartStream).performClick();
        await(() -> stream.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OverlayFragment);
        return (OverlayFragment) stream.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void startingSendsTheTitleAndGeotagAndTheOverlayKeepsThePreviewsFilter() {
        // The filter's intensity, dragged on the preview.
        SeekBar intensity = (SeekBar) stream.findViewById(R.id.sbIntensity);
        shadowOf(intensity).getOnSeekBarChangeListener().onProgressChanged(intensity, 60, true);
        OverlayFragment overlay = goLive("Вечерний эфир");
        assertEquals("Вечерний эфир", server.titleOf(1));
        assertTrue(server.isLive(1));
        // A delta of 0 demands that the coordinates match exactly.
        assertArrayEquals(new double[]{55.75, 37.62}, server.geoOf(1), 0);
        assertEquals("Вечерний эфир", ((TextView) overlay.getView().findViewById(R.id.tvStreamName)).getText().toString());
        assertEquals("60", ((TextView) overlay.getView().findViewById(R.id.tvIntensityValue)).getText().toString());
    }

    /** The poll setup dialog, opened from the preview. */
    private PollSetupFragment openPollSetup() {
        // settle(200) lets the dialog's fragment transaction run before the lookup.
        stream.findViewById(R.id.ivCreatePoll).performClick();
        settle(200);
        return (PollSetupFragment) stream.getSupportFragmentManager().findFragmentByTag("");
    }

    /** The user types a question and two answers and saves. */
    private void savePoll(PollSetupFragment setup) {
        View dialog = setup.getView();
        ((EditText) dialog.findViewById(R.id.etPoll)).setText("Куда идём?");
        ((EditText) dialog.findViewById(R.id.etVariantOne)).setText("В парк");
        ((EditText) dialog.findViewById(R.id.etVariantTwo)).setText("В кино");
        dialog.findViewById(R.id.btnSavePoll).performClick();
        settle(200);
    }

    @Test
    public void aPollSetUpOnThePreviewIsCreatedWithTheStream() {
        PollSetupFragment setup = openPollSetup();
        assertEquals(View.GONE, setup.getView().findViewById(R.id.btnDeletePoll).getVisibility());
        savePoll(setup);
        OverlayFragment overlay = goLive("С опросом");
        // The poll saved on the preview reaches the server with the stream. The overlay shows its
        // question only after that, so both are awaited.
        await(() -> server.pollOf(1) != null);
        assertEquals("Куда идём?", server.pollOf(1));
        TextView question = (TextView) overlay.getView().findViewById(R.id.tvPollQuestion);
        await(() -> "Куда идём?".equals(question.getText().toString()));
    }

    @Test
    public void aSavedPollReopensThroughTheScreensSavedStateAndARotatedSetupDeletes() {
        savePoll(openPollSetup());
        PollSetupFragment setup = openPollSetup();
        assertEquals(View.VISIBLE, setup.getView().findViewById(R.id.btnDeletePoll).getVisibility());
        // The system writes the screen's saved state, the dialog's poll with it, to a parcel.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(setup.getArguments());
        parcel.recycle();
        // Rotated, the screen brings the dialog back; Удалить closes it.
        stream = controllerOf(stream).recreate().get();
        settle(200);
        PollSetupFragment restored = (PollSetupFragment) stream.getSupportFragmentManager().findFragmentByTag("");
        restored.getView().findViewById(R.id.btnDeletePoll).performClick();
        settle(200);
        assertNull(stream.getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void theOverlayShowsViewersChatAndSavesTheCover() throws Exception {
        OverlayFragment overlay = goLive("Эфир");
        // The constructor returns only after the server has answered the viewer's auth.
        SecondClient viewer = new SecondClient(server, server.addUser(101, "Анна", "Соколова", null));
        viewer.query("joinStream", "\"streamId\":1");
        viewer.query("sendTextMessage", "\"messageBody\":\"Привет!\"");
        await(() -> hasMessage(overlay, "Привет!"));
        assertFirstRowBelowOpenTopPanel(overlay.getView(), R.id.tvPeersCounter);

        // The camera's frames: the first after the start is the stream's preview.
        await(() -> cameraFrame() && server.previewOf(1) != null);
        View cover = overlay.getView().findViewById(R.id.ivSnapshot);
        // The tap disables the cover at once. It becomes clickable again only after further frames
        // are fed.
        cover.performClick();
        assertFalse(cover.isClickable());
        await(() -> cameraFrame() && cover.isClickable());
    }

    @Test
    public void aRotationTellsTheViewersTheNewLayout() throws Exception {
        goLive("Эфир");
        SecondClient viewer = new SecondClient(server, server.addUser(101, "Анна", "Соколова", null));
        viewer.query("joinStream", "\"streamId\":1");
        // The layout goes to the stream's viewers at the time: the viewer has joined first.
        await(() -> viewer.received("\"joinStream\""));
        // The shadow display's rotation is set, and onConfigurationChanged is then called by hand,
        // since nothing else delivers the change. The viewer expects isLandscape true and position
        // 90.
        shadowOf(stream.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        stream.onConfigurationChanged(stream.getResources().getConfiguration());
        await(() -> viewer.received("\"isLandscape\":true") && viewer.received("\"position\":90"));
    }

    @Test
    public void theTorchAndTheFilterPanelReachTheCamera() {
        OverlayFragment overlay = goLive("Эфир");
        View flash = overlay.getView().findViewById(R.id.ivFlash);
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, stream.streamer.getCamera().getParameters().getFlashMode());
        // A short settle between taps so the first camera change is handled before the second.
        settle(50);
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, stream.streamer.getCamera().getParameters().getFlashMode());
        settle(50);

        // The panel slides in with the library's own animation; its list is the one the host filters from.
        overlay.getView().findViewById(R.id.ivFilters).performClick();
        drawFrames();
        RecyclerView filters = (RecyclerView) overlay.getView().findViewById(R.id.rvFilters);
        // The panel's list holds exactly one filter.
        assertEquals(1, filters.getAdapter().getItemCount());
        // The tile shows the filter's picture and its name.
        assertNotNull(((ImageView) filters.getChildAt(0).findViewById(R.id.ivFilterPic)).getDrawable());
        assertTrue(filters.getChildAt(0).findViewById(R.id.tvFilterName).getHeight() > 0);
        filters.getChildAt(0).findViewById(R.id.ivFilterPic).performClick();
        // Tapping the tile makes the activity's label equal the tile's name.
        assertEquals(((TextView) filters.getChildAt(0).findViewById(R.id.tvFilterName)).getText().toString(), stream.getLabel());

        // Применить closes the panel, and the filter button opens it again on its first tap.
        SlidingUpPanelLayout panel = (SlidingUpPanelLayout) overlay.getView().findViewById(R.id.sliding_layout);
        overlay.getView().findViewById(R.id.btnSave).performClick();
        drawFrames();
        // Save hides the panel entirely. The next filter-button tap brings it to COLLAPSED, not to
        // a further hidden state.
        assertEquals(SlidingUpPanelLayout.PanelState.HIDDEN, panel.getPanelState());
        overlay.getView().findViewById(R.id.ivFilters).performClick();
        drawFrames();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, panel.getPanelState());
    }

    /** A second of screen frames: the panel's slide moves on as the screen is drawn. */
    private void drawFrames() {
        View screen = stream.getWindow().getDecorView();
        // One bitmap is reused for all 60 draws. 60 × 16 ms advances the looper's clock by about
        // 960 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    /** One preview frame, as the device's camera hands it to the streamer. */
    private boolean cameraFrame() {
        // Sized as one 640×480 frame with 4:2:0 chroma: 307 200 luma bytes plus half as many
        // chroma bytes, 460 800 in all, all zero. No camera is passed. It returns true so it can
        // run inside await conditions.
        stream.streamer.onPreviewFrame(new byte[640 * 480 * 3 / 2], null);
        return true;
    }

    private static boolean hasMessage(OverlayFragment overlay, String text) {
        RecyclerView chat = (RecyclerView) overlay.getView().findViewById(R.id.rvChat);
        // True once chatLines reports a positive count for the text in the overlay's chat adapter.
        return chatLines((ChatAdapter) chat.getAdapter(), text) > 0;
    }

    @Test
    public void aShareChosenOnThePreviewPostsTheLiveStream() {
        VKStandIn.uploadUrl = server.httpUrl() + "vk/upload/";
        stream.findViewById(R.id.ivShare).performClick();
        settle(200);
        Dialog share = ShadowDialog.getLatestDialog();
        ListView targets = (ListView) share.findViewById(R.id.lvVKGroups);
        // Exactly one share target is listed; it is selected and saved while still on the preview.
        assertEquals(1, targets.getAdapter().getCount());
        targets.performItemClick(null, 0, 0);
        share.findViewById(R.id.btnSave).performClick();
        settle(200);
        goLive("Эфир");
        await(() -> server.isShared(1));
        // The post is counted on the wall of the social-network user id stored for this activity.
        assertEquals(1, VKStandIn.wall.get(VkPrefs.getVkUserId(stream)).size());
    }

    @Test
    public void aBlankTitleStartsWithTheDefaultOne() {
        goLive("   ");
        // A title of only spaces is replaced with the live_translation string.
        assertEquals(stream.getString(R.string.live_translation), server.titleOf(1));
    }

    @Test
    public void withoutAStreamUrlTheScreenSaysSoAndCloses() {
        // With the media side down, start shows an alert instead of the overlay. Its neutral
        // button finishes the activity.
        server.mediaDown();
        ((EditText) stream.findViewById(R.id.etStreamTitle)).setText("Эфир");
        stream.findViewById(R.id.btnStartStream).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(stream.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OverlayFragment);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle(100);
        assertTrue(stream.isFinishing());
    }

    @Test
    public void losingTheConnectionShowsOneBadConnectionDialog() {
        // Clearing the active network and then broadcasting CONNECTIVITY_ACTION simulates a lost
        // connection.
        shadowOf((ConnectivityManager) stream.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        stream.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle(100);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ProgressDialog && shown.isShowing());
        // A second identical broadcast must not open another dialog; assertSame checks that the
        // latest dialog is still the first one.
        stream.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle(100);
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void stoppingShowsTheTotalsAndTheStreamCanBeErased() throws Exception {
        OverlayFragment overlay = goLive("Эфир");
        SecondClient viewer = new SecondClient(server, server.addUser(101, "Анна", "Соколова", null));
        viewer.query("joinStream", "\"streamId\":1");
        // Four likes must produce a counter of "4" and, on the end screen, the plural form for 4.
        for (int i = 0; i < 4; i++) {
            viewer.query("sendLike", "");
        }
        TextView likes = (TextView) overlay.getView().findViewById(R.id.tvLikeCounter);
        await(() -> "4".equals(likes.getText().toString()));
        overlay.getView().findViewById(R.id.btnStop).performClick();
        // EndStreamFragment is looked up in the framework fragment manager, unlike the overlay,
        // which lives in the support one.
        await(() -> stream.getFragmentManager().findFragmentById(R.id.container) instanceof EndStreamFragment);
        assertEquals(stream.getResources().getQuantityString(R.plurals.plural_likes, 4, 4), ((TextView) stream.findViewById(R.id.tvLikes)).getText().toString());
        await(() -> !server.isLive(1));

        // Close asks for confirmation; the positive button erases the stream from the server.
        stream.findViewById(R.id.ivClose).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !server.hasStream(1));
    }
}
