package com.belnotra.projector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.standin.StandInServer;
import com.vk.sdk.VKStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host here, Robolectric: the stand-in server on loopback, the app's own
 * Application, LoginActivity from the manifest's launcher intent, and then each screen the app
 * opens. A launcher, not a job test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // Started first, because every line below uses its ids or its HTTP and WebSocket
        // addresses.
        StandInServer server = new StandInServer().begin();
        int anna = server.addUser(101, "Анна", "Соколова", server.httpUrl() + "avatar/101.png");
        int ivan = server.addUser(102, "Иван", "Петров", server.httpUrl() + "avatar/102.png");
        // The third argument gives one stream of each kind; FeedTest names the true one live and
        // the false one recorded.
        server.addStream(anna, "Прогулка по набережной", true);
        server.addStream(ivan, "Концерт во дворе", false);
        VKStandIn.addUser(42, "Мария", "Иванова", server.httpUrl() + "avatar/42.png", "На связи");
        VKStandIn.addFriend(42, 101);
        VKStandIn.signedInUserId = 42;
        QueryDispatcher.websocketUrl = server.websocketUrl();
        QueryDispatcher.streamPreviewUrl = server.httpUrl() + "upload/streamPreview/";
        QueryDispatcher.snapshotUrl = server.httpUrl() + "upload/snapshot/";

        // A MAIN/LAUNCHER intent restricted to the app's own package resolves to the manifest's
        // launcher activity. If none is declared, info is null and the run fails at the next line.
        // The explicit class name lets open load the class by name.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = open(launcher, 0);

        // The id is looked up by name at run time. When the resource or view is absent, login is
        // null and the tap is skipped.
        View login = activity.findViewById(activity.getResources().getIdentifier("btnLogin", "id", activity.getPackageName()));
        if (login != null && login.getVisibility() == View.VISIBLE) {
            System.out.println("tap: " + ((TextView) login).getText());
            login.performClick();
        }
        // Screens 1 to 3 follow screen 0, so at most four screens are opened. The loop ends early
        // when no activity starts within waitForNextActivity's 15 seconds.
        for (int screen = 1; screen < 4; screen++) {
            Intent next = waitForNextActivity();
            if (next == null) {
                break;
            }
            activity = open(next, screen);
        }
        server.end();
    }

    /**
     * Needs an intent with an explicit component, which both callers provide. setup() takes the
     * activity through to resumed and visible. settle(3000) then gives network replies three
     * seconds to reach the UI before the texts and the picture are taken.
     */
    private Activity open(Intent intent, int screen) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(3000);
        System.out.println("screen " + screen + ": " + type.getName());
        printTexts(activity.getWindow().getDecorView(), "  ");
        View root = activity.getWindow().getDecorView();
        // Relies on setup having laid out the decor view. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; for example,
        // target/screen-0-LoginActivity.png.
        File png = new File("target/screen-" + screen + "-" + type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png.getPath());
        return activity;
    }

    /**
     * Polls every 100 ms for up to 15 000 ms, keeping the main looper running in between. Each
     * poll consumes one started intent. Intents without a component are dropped and polling goes
     * on; null means nothing was started in time.
     */
    private static Intent waitForNextActivity() {
        long deadline = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < deadline) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            settle(100);
        }
        return null;
    }

    /** Runs the main looper for a while, as the device would, so network replies are handled. */
    private static void settle(long millis) {
        // idle() runs the tasks already due on the main looper. The 20 ms sleep lets background
        // threads post their replies before the next pass. An interrupt ends the wait early
        // without an error.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Depth-first. A view that is not VISIBLE is skipped together with its whole subtree. The
     * indent is passed down unchanged, so the output is flat.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                printTexts(((ViewGroup) view).getChildAt(n), indent);
            }
        }
    }
}
