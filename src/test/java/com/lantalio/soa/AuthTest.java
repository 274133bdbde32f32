/*
 * Exercises device registration and login through LoginActivity and the OTP screen it opens, using
 * the helpers and the backend object that AuthTest inherits from AppTest. Each OTP send adds a
 * message to backend.outbox. A right code is shown by the OTPPREF preference file moving from "NO"
 * to "YES" and by the Room user table. Login results are read from the MyPREFERENCES file, and a
 * later launch of LoginActivity shows whether the saved login is honoured. Tests change ANDROID_ID
 * through Settings.Secure to act as a second phone.
 */
package com.lantalio.soa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lantalio.soa.main.ActivityForFragment;
import com.lantalio.soa.main.LoginActivity;
import com.lantalio.soa.main.MainActivity;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.UserDetailsTable;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuthTest extends AppTest {

    /**
     * Opens the named preference file in private mode from the application context, which is the
     * file the app code writes under that name; reading an absent key returns the default given at
     * each call site.
     */
    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void registrationSendsOtpAndOpensOtpScreen() throws Exception {
        LoginActivity login = launch().get();
        // register returns the OTP screen's controller, and get() yields the started activity.
        ActivityForFragment otp = register(login, "SO001", "9876543210").get();

        // One send is expected here: the first outbox entry pairs the mobile number with the code
        // that sentOtp() reports.
        assertEquals("9876543210: Your OTP is " + sentOtp(), backend.outbox.get(0));
        // The OTP screen receives the usercode through the "params" extra, which is checked as a
        // substring of its JSON text.
        assertTrue(otp.getIntent().getStringExtra("params").contains("\"usercode\":\"SO001\""));
        // The flag stays "NO" until a right code is entered, when it turns "YES".
        assertEquals("NO", prefs("OTPPREF").getString("otp", ""));
    }

    @Test
    public void registrationRefusesWhatTheCodeChecks() {
        LoginActivity login = launch().get();
        TextView usercode = login.findViewById(R.id.txtUsercode);
        TextView mobile = login.findViewById(R.id.txtMobileNo);

        // The three refusals are met in this order: an empty usercode, then a five-digit mobile
        // number, then a usercode the backend does not know.
        login.findViewById(R.id.btnRegister).performClick();
        waitFor(() -> snackbars(login).contains("Please enter Usercode"));

        usercode.setText("SO001");
        mobile.setText("98765");
        login.findViewById(R.id.btnRegister).performClick();
        waitFor(() -> snackbars(login).contains("Please enter Valid Mobile Number"));

        usercode.setText("SO999");
        mobile.setText("9876543210");
        login.findViewById(R.id.btnRegister).performClick();
        waitFor(() -> snackbars(login).contains("Invalid Usercode"));
        // None of the refused attempts sends an OTP or leaves the login screen.
        assertTrue(backend.outbox.isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mobileOfAnotherDeviceAsksToRegisterAgain() {
        registerDevice(launch().get(), "SO001", "9876543210");

        // Changing ANDROID_ID makes the next launch look like a different phone.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-0002");
        LoginActivity second = launch().get();
        second.findViewById(R.id.btnRegister).performClick();
        // Registering from the new device id raises a confirmation dialog instead of sending at
        // once, as the outbox size of one then shows.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, backend.outbox.size());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-slot array lets the lambda store the started intent, because lambdas may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(second).getNextStartedActivity()) != null);
        assertEquals(ActivityForFragment.class.getName(), next[0].getComponent().getClassName());
        // Confirming sends a second OTP message and opens the OTP screen.
        assertEquals(2, backend.outbox.size());
    }

    @Test
    public void rightOtpRegistersTheDeviceAndReturnsToLogin() {
        ActivityController<LoginActivity> login = launch();
        ActivityController<ActivityForFragment> screen = register(login.get(), "SO001", "9876543210");
        // The login screen is paused and stopped as it would be behind the OTP screen, so that it
        // can be restarted later.
        login.pause().stop();
        ActivityForFragment otp = screen.get();
        TextView typed = otp.findViewById(R.id.txtOTP);
        String code = sentOtp();

        // Only the code is left in the field: the leading 9, the x and the trailing 1 are dropped.
        // A back press is still refused while the code is unverified.
        typeOtp(otp, "9x" + code + "1");
        assertEquals(code, typed.getText().toString());
        otp.onBackPressed();
        assertFalse(otp.isFinishing());

        // After the "v" input the test waits for the success toast and for the screen to finish.
        // The user row then shows registered as "1" and no stored password.
        typeOtp(otp, "v");
        waitFor(() -> "OTP Verified Successfully".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(otp::isFinishing);
        assertEquals("YES", prefs("OTPPREF").getString("otp", ""));
        List<UserDetailsTable> users = SOARoomDatabase.databaseBuilder(app).getUserDetails().getUserDetails();
        assertEquals("1", users.get(0).registered);
        assertNull(users.get(0).password);

        // The closed screen's countdown must not act after the screen is gone.
        screen.pause().stop().destroy();
        // Idling the main looper for 62 seconds lets any delayed callbacks that the destroyed
        // screen left scheduled come due before login resumes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));

        // The restarted login screen must land on page 0 of its view pager.
        login.restart().start().resume();
        waitFor(() -> ((ViewPager) login.get().findViewById(R.id.login_viewpager)).getCurrentItem() == 0);
    }

    @Test
    public void wrongOtpShowsTheServersMessage() {
        ActivityForFragment otp = register(launch().get(), "SO001", "9876543210").get();
        // The wrong code differs from the sent one in its first digit: a sent code that starts
        // with 1, such as 123456, gets 222222, and any other gets 111111.
        String wrong = sentOtp().startsWith("1") ? "222222" : "111111";

        typeOtp(otp, wrong + "v");
        waitFor(() -> snackbars(otp).contains("Invalid OTP"));
        assertEquals("NO", prefs("OTPPREF").getString("otp", ""));
        // A failed code leaves the flag at "NO", and the back press stays refused.
        otp.onBackPressed();
        assertFalse(otp.isFinishing());
    }

    @Test
    public void loginStoresTheUserAndOpensMainScreen() {
        LoginActivity login = launch().get();
        // Login needs a registered device first, so registerDevice runs that flow for SO001.
        registerDevice(login, "SO001", "9876543210");

        logIn(login, "SO001", "pass123");
        SharedPreferences prefs = prefs("MyPREFERENCES");
        assertEquals("yes", prefs.getString("PREF_LOGIN", ""));
        assertEquals("Branch Manager", prefs.getString("PREF_PROFILE", ""));
        assertEquals("U1001", prefs.getString("PREF_USERID", ""));
        UserDetailsTable user = SOARoomDatabase.databaseBuilder(app).getUserDetails().getUserDetails().get(0);
        assertEquals("Rajesh Mehta", user.userName);
        // The password is kept nowhere on the phone.
        assertNull(user.password);
        assertFalse(prefs.contains("PREF_PASSWORD"));

        // A fresh LoginActivity sees the stored login, starts MainActivity straight away and
        // finishes itself.
        LoginActivity again = launch().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity login = launch().get();
        TextView usercode = login.findViewById(R.id.txtUsername);
        TextView password = login.findViewById(R.id.txtPassword);

        usercode.setText("SO001");
        // A usercode with an empty password is refused with a prompt for the password.
        password.setText("");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> snackbars(login).contains("Please enter Password"));

        password.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> snackbars(login).contains("Invalid Usercode or Password"));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login starts no activity and never sets PREF_LOGIN to "yes".
        assertFalse("yes".equals(prefs("MyPREFERENCES").getString("PREF_LOGIN", "")));
    }
}
