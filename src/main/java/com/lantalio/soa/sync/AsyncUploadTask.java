/*
 * Runs a day sync off the main thread while a progress dialog is shown, then reports the outcome
 * on screen. doInBackground hands this task to DaySync.startSync as its Uploadtask, and
 * onUploadSuccess takes the result: it closes the dialog and shows a snackbar. On success it also
 * records the last sync time and passes success on to the wrapped Uploadtask. The context must be
 * an Activity, because the dialog code casts it.
 */
package com.lantalio.soa.sync;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import com.lantalio.soa.R;
import com.lantalio.soa.callback.InterfaceUploadResponse;
import com.lantalio.soa.callback.Uploadtask;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.snackbar.TSnackbar;

public class AsyncUploadTask extends AsyncTask<Void, Integer, Boolean> implements Uploadtask {

    private Context context;
    private Progressbardialog progressDialog = null;
    private InterfaceUploadResponse asyncUploadResponse = null;
    private Uploadtask uploadtasks = null;
    private View view;
    private boolean flagService = false;

    public AsyncUploadTask(Context context, View view, InterfaceUploadResponse asyncUploadResponse, Uploadtask uploadtasks) {
        this.context = context;
        this.asyncUploadResponse = asyncUploadResponse;
        this.uploadtasks = uploadtasks;
        SharedPreferences mSharedPreference = this.context.getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreference.edit();
        editor.apply();
        this.view = view;
    }

    /**
     * Always returns true; the real outcome reaches onUploadSuccess through the callback given to
     * DaySync.
     */
    protected Boolean uploadInBackground(Void... urls) {
        DaySync.startSync(context, this);
        return true;
    }

    @Override
    protected Boolean doInBackground(Void... urls) {
        return uploadInBackground(urls);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The cast throws ClassCastException if the task was built with a non-Activity context,
        // and a finishing Activity gets no dialog.
        if (!flagService && !((Activity) context).isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new Progressbardialog((Activity) context);
                progressDialog.show();
            }
        }
    }

    @Override
    public void onUploadSuccess(boolean isSuccess) {
        if (!flagService) {
            // The dialog reference is cleared only when it was still showing.
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            if (isSuccess) {
                TSnackbar.make(view, context.getResources().getString(R.string.SYNC_SUCCESSFUL), TSnackbar.LENGTH_SHORT).show();
                // Only success is forwarded to the wrapped Uploadtask; on failure it is not called
                // at all.
                asyncUploadResponse.updateLastSync();
                uploadtasks.onUploadSuccess(true);
            } else {
                TSnackbar.make(view, context.getResources().getString(R.string.ERR_SYNCFAIL), TSnackbar.LENGTH_LONG).show();
            }
        }
    }
}
