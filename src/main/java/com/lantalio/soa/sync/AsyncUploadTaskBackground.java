/*
 * Runs the day sync on a background thread with no dialog or feedback. Passing null as the
 * callback to DaySync.startSync means no caller is told the result, and doInBackground always
 * returns true.
 */
package com.lantalio.soa.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

public class AsyncUploadTaskBackground extends AsyncTask<Void, Integer, Boolean> {

    private Context context;

    public AsyncUploadTaskBackground(Context context) {
        this.context = context;
        SharedPreferences mSharedPreference = this.context.getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreference.edit();
        editor.apply();
    }

    protected Boolean syncInBackground(Void... urls) {
        DaySync.startSync(context, null);
        return true;
    }

    @Override
    protected Boolean doInBackground(Void... urls) {
        return syncInBackground(urls);
    }
}
