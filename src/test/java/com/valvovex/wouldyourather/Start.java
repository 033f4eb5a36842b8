/*
 * Launches the app's launcher activity under Robolectric against the local question server. It
 * lets queued main-thread work run for about three seconds, prints the visible texts of the screen
 * and of any showing dialog, and saves both, drawn together, to target/screen.png. The server
 * starts first and is stopped in the finally block, so a failed launch or write still stops it.
 */
package com.valvovex.wouldyourather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import api.example.QuestionApi;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test: with the question API stand-in running, Robolectric launches the
 * manifest's launcher activity, prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        QuestionApi api = QuestionApi.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The activity comes from the manifest's launcher intent, so whichever activity the
            // package declares as its entry is run without naming its class here.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            // Each of the 300 rounds idles the main looper and then sleeps 10 ms, about three
            // seconds in all. This gives replies on background threads time to post their results.
            // A single idle could run before those posts exist.
            for(int i = 0; i < 300; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size. Under the configured
            // w360dp-h640dp-xhdpi qualifiers that is at most 720 by 1280 pixels, since xhdpi is 2
            // pixels per dp.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            screen.draw(canvas);
            System.out.println("Screen: " + activity.getTitle());
            printTexts(screen);
            // A dialog has its own window, so the decor view drawn above does not contain it; it
            // is printed and drawn separately, and only the latest dialog is checked.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if(dialog != null && dialog.isShowing()) {
                View dialogView = dialog.getWindow().getDecorView();
                System.out.println("Dialog:");
                printTexts(dialogView);
                // Centres the dialog on the screen bitmap: a 600 px wide dialog on a 720 px screen
                // is shifted right by (720 - 600) / 2 = 60 px.
                canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
            }
            // The path is relative to the working directory, so the target folder must already
            // exist there or the stream throws before anything is written.
            try(FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/screen.png");
        } finally {
            api.stop();
        }
    }

    /**
     * Walks the view tree depth first and prints every non-empty TextView, which includes buttons
     * and edit fields as subclasses. A view that is not VISIBLE returns at once with its whole
     * subtree, so texts under a GONE or INVISIBLE parent never print.
     */
    static void printTexts(View view) {
        if(view.getVisibility() != View.VISIBLE) {
            return;
        }
        if(view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if(view instanceof ViewGroup) {
            for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
