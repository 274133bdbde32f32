/*
 * Repeats a round on a private HandlerThread, first run 30 minutes after each start command: when
 * connected and the day-started query holds, it uploads, waits for the upload, starts the
 * day-start task, then re-posts itself. onStartCommand loads the preferences and database that the
 * rounds and updateLastSync read, so it must run first. The service passes itself to the day-start
 * task and, as InterfaceUploadResponse, stores the last sync time in updateLastSync.
 */
package com.lantalio.soa.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lantalio.soa.callback.InterfaceUploadResponse;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.SyncProgressTable;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.sync.AsyncDaystartBackground;
import com.lantalio.soa.sync.AsyncUploadTaskBackground;
import com.lantalio.soa.util.AppUtil;
import com.lantalio.soa.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Started service that repeats an upload and a day-start call every 30 minutes while a network
 * connection is available and the day is started.
 */
public class SyncService extends Service implements InterfaceUploadResponse {

    SOARoomDatabase database;
    private Runnable runnable;
    private SharedPreferences preferences;
    private Handler handler;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The flag stays true until onDestroy clears it.
        AppUtil.getInstance().setServiceRunning(true);
        // The rounds wait on their tasks with get(), so they run on their own thread, not the UI's.
        HandlerThread thread = new HandlerThread("SyncService");
        thread.start();
        handler = new Handler(thread.getLooper());
        Log.v("", "SyncService oncreate called!!");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing pending rounds before quitting the Looper ends the re-posting chain; otherwise
        // a round could still fire after destruction.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
        AppUtil.getInstance().setServiceRunning(false);
        Log.v("", "SyncService ondestroy called!!");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        preferences = getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        database = SOARoomDatabase.databaseBuilder(getApplicationContext());
        final SyncService service = this;
        runnable = () -> {
            if (Globals.isConnected(SyncService.this) && isDayStarted()) {
                try {
                    // get() blocks this Handler thread until the upload ends, so the day-start
                    // task starts only afterwards; a failed wait is only logged and the round goes
                    // on.
                    new AsyncUploadTaskBackground(SyncService.this).execute().get();
                } catch (Exception e) {
                    Log.d(""+e.getMessage(), "");
                }
                new AsyncDaystartBackground(SyncService.this, service).execute(Globals.getDayStartEndPoints());
            }
            // The round re-posts whether or not it did work, so a failed check is retried 30
            // minutes later.
            handler.postDelayed(runnable, 30 * 60 * 1000);
        };

        // Each round checks that the day is started. Each start command adds a new chain on the
        // shared Handler, and chains posted earlier keep running.
        handler.postDelayed(runnable, 30 * 60 * 1000);

        return START_STICKY;
    }

    @Override
    public void updateLastSync() {
        // The value is stored as "Last Sync: " plus the time in day-month-year hour:minute:second
        // form, in the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentDateandTime = sdf.format(new Date());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LAST_SYNC", "Last Sync: " + currentDateandTime);
        editor.apply();
    }

    /**
     * Blocks the caller on the query; if the task throws or the wait is interrupted, true is
     * returned and the round goes ahead.
     */
    public boolean isDayStarted() {
        try {
            return (Boolean) new IsDayStartedTask().execute().get();
        } catch (Exception e) {
            Log.d("Exception handle", "");
        }
        return true;
    }

    private class IsDayStartedTask extends AsyncTask {

        IsDayStartedTask() {
            if (database == null)
                database = SOARoomDatabase.databaseBuilder(getApplicationContext());
        }

        protected Boolean checkDayStartFailed(Object... voids) {

            String todayDate = DateUtil.getCurrentDate();
            // Matches today's rows for the stored user code, id and name with flag "Y"; any row
            // gives true, and a null or empty list gives false.
            List<SyncProgressTable> list = database.getSyncDAO().checkDayStartFail(
                    preferences.getString("PREF_USERCODE", ""),
                    preferences.getString("PREF_USERID", ""),
                    preferences.getString("PREF_USERNAME", ""), todayDate, "Y");
            return list != null && !list.isEmpty();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return checkDayStartFailed(objects);
        }
    }
}
