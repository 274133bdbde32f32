/*
 * Checks the application object's class, finds the launcher activity through the package manager
 * instead of naming it, and builds it with the launch intent. It then checks the two tab captions
 * and the version label, renders the decor view into a bitmap and collects shown text with the
 * recursive visibleText walk.
 */
package com.lantalio.soa;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantalio.soa.main.AmulDMSApplication;
import com.lantalio.soa.main.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as Android does: the Application class, then the manifest's launcher activity.
 * It also saves the screen to target/launcher.png and prints its visible text (the README's start
 * command).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest extends AppTest {

    @Test
    public void launcherOpensLoginAndRegistrationTabsWithVersion() throws Exception {
        assertTrue(app instanceof AmulDMSApplication);

        // The launch intent comes from the merged manifest, so the equality check fails if another
        // activity is declared as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(LoginActivity.class, launcher);
        // setup() drives the activity through create, start, post-create, resume and visible, as a
        // real launch does.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        waitFor(() -> true);

        TabLayout tabs = activity.findViewById(R.id.retailer_sliding_tabs);
        // Tab order is checked: LOGIN at index 0 and Registration at index 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals("LOGIN", tabs.getTabAt(0).getText().toString());
        assertEquals("Registration", tabs.getTabAt(1).getText().toString());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.txt_app_version)).getText().toString());

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw()
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must exist;
        // try-with-resources closes the stream even if compress throws.
        try (OutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder();
        visibleText(screen, text);
        System.out.println("Screen (target/launcher.png):" + text);
    }

    private static void visibleText(View view, StringBuilder text) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            // An empty TextView prints its hint in brackets instead, and a null hint prints as
            // [null]; each entry starts on a new indented line.
            text.append("\n  ").append(shown.length() > 0 ? shown : "[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
