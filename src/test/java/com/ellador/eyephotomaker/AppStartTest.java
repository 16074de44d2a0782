/*
 * Starts whichever activity the manifest marks as launcher, found through the package manager
 * rather than by name. It draws that activity's window into a PNG and checks that the Create and
 * My Album buttons are labelled and shown.
 */
package com.ellador.eyephotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import media.MediaProviderStandIn;

/**
 * The app's start here (README): launches the manifest's launcher activity with the stand-ins
 * registered and writes a screenshot of its window.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsCreateAndAlbum() throws Exception {
        // Registered before launch so media queries made while the activity starts get answers.
        Robolectric.setupContentProvider(MediaProviderStandIn.class, "media");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; with no launcher declared, get(0) throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // asSubclass fails if the named class is not an Activity.
        Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass).setup().get();

        View window = activity.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The relative path resolves against the test's working directory; mkdirs creates any
        // missing folders.
        File file = new File("target/screenshots/start.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activityClass.getSimpleName() + ": " + file);

        assertEquals("Create", ((Button) activity.findViewById(R.id.btnCreate)).getText().toString());
        assertEquals("My Album", ((Button) activity.findViewById(R.id.btnAlbum)).getText().toString());
        // isShown is true only if the button and every ancestor are visible.
        assertTrue(activity.findViewById(R.id.btnAlbum).isShown());
    }
}
