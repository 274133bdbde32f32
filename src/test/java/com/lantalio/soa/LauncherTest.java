package com.lantalio.soa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.lantalio.soa.main.AmulDMSApplication;
import com.lantalio.soa.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherOpensLoginAndRegistrationTabsWithVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AmulDMSApplication);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(LoginActivity.class, launcher);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        TabLayout tabs = activity.findViewById(R.id.retailer_sliding_tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("LOGIN", tabs.getTabAt(0).getText().toString());
        assertEquals("Registration", tabs.getTabAt(1).getText().toString());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.txt_app_version)).getText().toString());
    }
}
