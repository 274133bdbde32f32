package com.lantalio.soa;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lantalio.soa.main.ActivityForFragment;
import com.lantalio.soa.main.LoginActivity;
import com.lantalio.soa.main.MainActivity;

import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on the port of the app's base-URL string before each test, and
 * clears the app's process-wide state after it, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String DEVICE = "device-0001";

    protected Context app;
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        // The user has allowed the SMS permissions that the launcher asks for.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        backend = new BackendServer("stubs/backend/seed.json");
        backend.start(URI.create(app.getString(R.string.amul_url)).getPort());
    }

    @After
    public void stopBackend() {
        backend.stop();
        SOARoomDatabase.destroyInstance();
        AppUtil.setInstance(null);
    }

    /** Opens the manifest's launcher activity as Android does. */
    protected ActivityController<LoginActivity> launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, launch).setup();
        waitFor(() -> true);
        return login;
    }

    /** Fills the Registration tab and taps Register; returns the OTP screen that it opens. */
    protected ActivityController<ActivityForFragment> register(Activity login, String usercode, String mobile) {
        ((TextView) login.findViewById(R.id.txtUsercode)).setText(usercode);
        ((TextView) login.findViewById(R.id.txtMobileNo)).setText(mobile);
        login.findViewById(R.id.btnRegister).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(ActivityForFragment.class.getName(), next[0].getComponent().getClassName());
        ActivityController<ActivityForFragment> otp = Robolectric.buildActivity(ActivityForFragment.class, next[0]).setup();
        waitFor(() -> true);
        return otp;
    }

    /** Registers this device for the user through the Registration tab and the OTP screen. */
    protected void registerDevice(Activity login, String usercode, String mobile) {
        typeOtp(register(login, usercode, mobile).get(), sentOtp() + "v");
        waitFor(() -> "YES".equals(app.getSharedPreferences("OTPPREF", Context.MODE_PRIVATE).getString("otp", "")));
    }

    /** Logs in on the LOGIN tab; returns the intent that opens the main screen. */
    protected Intent logIn(Activity login, String usercode, String password) {
        ((TextView) login.findViewById(R.id.txtUsername)).setText(usercode);
        ((TextView) login.findViewById(R.id.txtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the main screen as login does and waits for its day start to finish. */
    protected ActivityController<MainActivity> openMain(Intent intent) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitFor(() -> snackbars(main.get()).contains("Download Success"));
        return main;
    }

    /** Registers, logs in as the Branch Manager SO001 and opens the main screen after day start. */
    protected ActivityController<MainActivity> loginToMain() {
        LoginActivity login = launch().get();
        registerDevice(login, "SO001", "9876543210");
        return openMain(logIn(login, "SO001", "pass123"));
    }

    /** The screen that fills the main screen's frame. */
    protected static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Opens the drawer and taps a group, or a group's child (child >= 0). */
    protected void drawer(MainActivity main, int group, int child) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START);
        waitFor(() -> true);
        tap(main.findViewById(R.id.navigationmenu), group, child);
    }

    /** Taps a group, or a group's child (child >= 0), of an expandable list. */
    protected void tap(ExpandableListView list, int group, int child) {
        long packed = ExpandableListView.getPackedPositionForGroup(group);
        if (child >= 0) {
            list.expandGroup(group);
            waitFor(() -> true);
            packed = ExpandableListView.getPackedPositionForChild(group, child);
        }
        list.performItemClick(null, list.getFlatListPosition(packed), 0);
        // A screen is replaced 200 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /** Taps the OTP keypad: digits, 'x' (delete) and 'v' (send). */
    protected void typeOtp(Activity otp, String keys) {
        RecyclerView keypad = otp.findViewById(R.id.rvKeypad);
        for (char key : keys.toCharArray()) {
            int position = key == 'x' ? 9 : key == 'v' ? 11 : key == '0' ? 10 : key - '1';
            View cell = keypad.findViewHolderForAdapterPosition(position).itemView;
            cell.findViewById(key == 'x' || key == 'v' ? R.id.imgOtp : R.id.lblKeypad).performClick();
            waitFor(() -> true);
        }
    }

    /** The OTP that the backend last sent by SMS. */
    protected String sentOtp() {
        String sms = backend.outbox.get(backend.outbox.size() - 1);
        return sms.substring(sms.length() - 6);
    }

    /** The texts of the snackbars shown in the activity's window. */
    protected static String snackbars(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getId() == R.id.snackbar_text) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Runs the main looper, its clock going with the real one as on a device, until the condition
     * holds (at most 15 s).
     */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }
}
