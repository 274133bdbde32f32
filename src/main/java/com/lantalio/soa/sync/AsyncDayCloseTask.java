/*
 * Runs the day-close status upload from an AsyncTask and shows a progress dialog while it runs.
 * doInBackground passes this object to DayCloseHelper.uploadStatus as its callback, so the result
 * arrives through onUploadSuccess. That method records sync progress for the stored day-start
 * date, forwards the status to the caller's Uploadtask, dismisses the dialog and shows a snackbar.
 */
package com.lantalio.soa.sync;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import com.lantalio.soa.R;
import com.lantalio.soa.callback.Uploadtask;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.snackbar.TSnackbar;

public class AsyncDayCloseTask extends AsyncTask<Void, Void, Boolean> implements Uploadtask {

    private Progressbardialog progressDialog = null;
    private Context context;

    private Uploadtask uploadtask;
    private SharedPreferences preferences;
    private View view;

    SOARoomDatabase database;



    public AsyncDayCloseTask(Context context, View parentView, Uploadtask task) {
        this.context = context;
        database = SOARoomDatabase.databaseBuilder(context);
        this.uploadtask = task;
        // These preferences supply PREF_DAYSTARTDATE when onUploadSuccess runs.
        preferences = context.getApplicationContext().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        preferences.edit();
        this.view=parentView;
    }

    protected Boolean doInBackground(Void... voids) {

        return uploadDayClose();
    }

    protected Boolean uploadDayClose() {

            DayCloseHelper.uploadStatus(context,false,this,this);
        // The returned true does not reflect the upload result, which is reported only through
        // onUploadSuccess.
        return true;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The context must be an Activity here, and the dialog is only created when that activity
        // is not finishing.
        if (!((Activity) context).isFinishing()) {
            if (progressDialog == null) {

                progressDialog = new Progressbardialog((Activity) context);
                progressDialog.show();
            }

        }
    }

    @Override
    public void onUploadSuccess(boolean status) {
        // Uses an empty string as the date when PREF_DAYSTARTDATE was never stored.
        database.getSyncDAO().updatesyncProgress(preferences.getString("PREF_DAYSTARTDATE", ""));
        uploadtask.onUploadSuccess(status);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // The status picks the message: successful sync when true, sync failure when false.
        TSnackbar
                .make(view, status ? context.getResources().getString(R.string.SYNC_SUCCESSFUL) : context.getResources().getString(R.string.ERR_SYNCFAIL), -1)
                .show();

    }
}
