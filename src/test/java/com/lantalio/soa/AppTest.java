package com.lantalio.soa;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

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
        backend = new BackendServer("stubs/backend/seed.json");
        backend.start(URI.create(app.getString(R.string.amul_url)).getPort());
    }

    @After
    public void stopBackend() {
        backend.stop();
        SOARoomDatabase.destroyInstance();
        AppUtil.setInstance(null);
    }

    /** Runs the main looper, as the device does, until the condition holds (at most 15 s). */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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
