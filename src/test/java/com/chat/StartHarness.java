/*
 * Both local HTTP servers are started before any screen and stopped in the finally block, so they
 * go down whether the walk finishes or throws. Each step after the splash follows the same
 * pattern: the app queues a start, follow builds that activity from the queued intent, idles and
 * passes it to show. The shot counter is shared by every show call, so screenshot numbers follow
 * the order in which screens were reached.
 */
package com.chat;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chatmind.ai.gpt.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppState;

/**
 * Not a test: the app's start command (see README). It starts the AI and quota server stand-ins,
 * starts the launcher activity under Robolectric, runs the main looper through the splash, the
 * guide and its ad to the main screen, then asks the chat one question. Each screen reached is
 * printed with its visible texts and saved as target/screenshots/N-name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHarness {
    /**
     * Count of screenshots taken so far. show pre-increments it, so the splash becomes
     * 1-splash.png and the guide 2-guide.png.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        HttpServer ai = AppState.startAiServer();
        HttpServer quota = AppState.startQuotaServer();
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            show(splash.get(), "splash");
            // Gives the splash 2500 ms of idle time, so that its start of the guide is queued
            // before follow looks for it.
            idle(2500);
            ActivityController<? extends Activity> guide = follow("guide");
            // The start button is tapped five times, for pages 0 to 4. After each of the first
            // four taps the new page is shown as guide page 1 to 4. After the fifth tap nothing is
            // shown; the code checks what the guide started instead.
            for (int page = 0; page <= 4; page++) {
                guide.get().findViewById(R.id.startButton).performClick();
                idle(2000);
                if (page < 4) {
                    show(guide.get(), "guide page " + (page + 1));
                }
            }
            // Peeks rather than takes, so the intent stays queued for follow. next is null when
            // nothing was started, and then the ad branch is skipped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && TFullActivity.class.getName().equals(next.getComponent().getClassName())) {
                ActivityController<? extends Activity> ad = follow("full-screen ad");
                idle(5000);
                ad.get().findViewById(R.id.native_ad_close).performClick();
                // Robolectric does not move activities through their lifecycle on its own. So the
                // ad's controller is torn down by hand, and the guide is paused and resumed as if
                // brought back to the front.
                ad.pause().stop().destroy();
                guide.pause().resume();
            }
            // Both branches end here: follow takes whatever start is queued next.
            ActivityController<? extends Activity> main = follow("main");
            main.get().findViewById(R.id.aiBottomEntry).performClick();
            idle(700);
            ActivityController<? extends Activity> chat = follow("chat");
            TextView input = chat.get().findViewById(R.id.messageInput);
            input.setText("What can you do?");
            chat.get().findViewById(R.id.messageSendButton).performClick();
            // Fifty rounds of 100 ms idle plus a 20 ms real sleep give about 5 s of looper time
            // and 1 s of wall time. The sleep lets the AI server's reply, served on its own
            // thread, arrive before the chat is captured.
            for (int i = 0; i < 50; i++) {
                idle(100);
                Thread.sleep(20);
            }
            show(chat.get(), "chat answer");
        } finally {
            ai.stop(0);
            quota.stop(0);
        }
    }

    // Starts the activity the app asked for last, as the system would, and shows it.
    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> follow(String name) throws Exception {
        // The class is resolved by the component's name. The queued intent must therefore name an
        // explicit component, otherwise getComponent returns null and this line throws.
        Intent intent = nextStarted();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed to the activity so it sees its extras. setup runs it through
        // create, start, post-create, resume and visible.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        idle(1000);
        show(c.get(), name);
        return c;
    }

    private void show(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + a.getClass().getSimpleName() + " (" + name + "):" + texts);
        // Layout is forced to a fixed 360 by 640 pixels, and the bitmap has the same size, so
        // every screenshot has the same dimensions whatever the emulated device.
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // mkdirs returns false when the directory already exists. The result is ignored, and a
        // real failure shows up when the stream opens.
        dir.mkdirs();
        // Spaces become hyphens: the first guide page, the third screenshot, is saved as
        // 3-guide-page-1.png.
        File file = new File(dir, ++shot + "-" + name.replace(' ', '-') + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getPath());
    }

    /**
     * Depth-first walk. isShown also checks ancestors, so returning here skips a whole hidden
     * subtree. Buttons and edit fields add their text too, because they extend TextView.
     */
    private static void collect(View v, StringBuilder texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
