/*
 * Login form shown in the first tab of LoginActivity. When its view is built, it opens the shared
 * "MyPREFERENCES" file and jumps straight to MainActivity when PREF_LOGIN is "yes". It then fills
 * in default connection settings and wires the login button and the keyboard's Done action to
 * checkLogin. checkLogin validates the input and the network, shows a progress dialog and sends a
 * UserLoginRequest, whose reply comes back through onLoginSuccess or onLoginFail. onLoginSuccess
 * replaces the stored user rows in the local database, copies the user into preferences and sets
 * PREF_LOGIN once the reply marks the user registered. setCredentials prefills the saved user code
 * or moves LoginActivity to the registration tab.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.UserDetailsTable;
import com.lantalio.soa.model.servicemodel.UserDetailsResponse;
import com.lantalio.soa.model.servicemodel.UserLoginRequest;
import com.lantalio.soa.snackbar.TSnackbar;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.util.ArrayList;
import java.util.List;

public class LoginFrag extends SFragment implements AmulDMSApiCall.LoginWebservicecallable {
    private View rootView;
    private EditText txtUsername, txtPassword;
    private AmulDMSApiCall amulDMSApiCall;
    private AmulDMSApiCall.LoginWebservicecallable webservicecallable;
    private SharedPreferences preferences;
    /**
     * Defaults that setSharedPref writes only for keys that are not already present.
     */
    private String consUrl = "";
    private String consIpaddress = "";
    private String consPort = "9001";
    private String consAppname = "demosoa";
    /**
     * Created on the first login attempt and set back to null by progressDismiss, so the next
     * attempt after a dismissal gets a fresh dialog.
     */
    private Progressbardialog progressDialog;
    private SOARoomDatabase soaRoomDatabase;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the host activity to portrait once this fragment is created.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_login, container, false);
        init(view);
        return view;
    }

    private void init(final View view) {
        amulDMSApiCall = new AmulDMSApiCall();
        // The callback is this fragment, so the API call reports back to onLoginSuccess,
        // onLoginFail, updateUI and doLoginRetry here.
        webservicecallable = this;
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getActivity());
        txtUsername = view.findViewById(R.id.txtUsername);
        txtPassword = view.findViewById(R.id.txtPassword);
        rootView = view.findViewById(R.id.coordinatorLayout);
        final Button btnLogin = view.findViewById(R.id.btnLogin);
        preferences = getSFragmentActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);

            // PREF_LOGIN becomes "yes" only in onLoginSuccess for a registered user, so a later
            // launch skips the form. Code after finish() still runs, so the defaults and listeners
            // below are set up anyway.
            if (preferences.getString("PREF_LOGIN", "").equalsIgnoreCase("yes")) {

            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        }
        setSharedPref();

        // An EXIT extra set to true on the starting intent closes the activity instead of enabling
        // the form.
        if (getSFragmentActivity().getIntent().getBooleanExtra("EXIT", false)) {
            getSFragmentActivity().finish();
        } else {
            txtPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Pressing Done on the password keyboard goes through the same click listener,
                    // so both paths run checkLogin.
                    btnLogin.performClick();
                    return true;
                }
                return false;
            });

            btnLogin.setOnClickListener(view1 -> checkLogin());
        }

    }

    private void checkLogin() {
        TSnackbar snackbar;

        // Checks run in order and the first failure wins: empty user code, then empty password,
        // then no network. Both fields are trimmed first, so spaces alone count as empty, and each
        // failure shows one snackbar. Only the network branch returns early, because its result
        // arrives later through the callbacks.
        if ("".equals(txtUsername.getText().toString().trim())) {
            txtUsername.requestFocus();
            snackbar = TSnackbar.make(rootView, "Please enter Usercode", TSnackbar.LENGTH_LONG);
        } else if ("".equals(txtPassword.getText().toString().trim())) {
            txtPassword.requestFocus();
            snackbar = TSnackbar.make(rootView, "Please enter Password", TSnackbar.LENGTH_LONG);
        } else if (Globals.isConnected(getActivity())) {
            if (progressDialog == null) {
                progressDialog = new Progressbardialog(getActivity(), "Loading");
            }
            progressDialog.show();
            // Sends the trimmed user code and password together with the device info from Globals.
            amulDMSApiCall.getLoginDetails(new UserLoginRequest(txtUsername.getText().toString().trim(), txtPassword.getText().toString().trim(), Globals.getDeviceInfo(getActivity())), webservicecallable);

            return;
        } else {
            snackbar = TSnackbar.make(rootView, getResources().getString(R.string.MSG_NONETCONNECTION), TSnackbar.LENGTH_SHORT);
        }
        snackbar.show();
    }

    /**
     * Clears the field only when the dialog was showing; a dialog that exists but is hidden is
     * kept for reuse.
     */
    private void progressDismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Interface hooks that only log here.
     */
    @Override
    public void updateUI() {
        Log.d("updateUI", "");
    }

    @Override
    public void doLoginRetry() {
        Log.d("doRetry", "");
    }

    @Override
    public void onLoginFail() {
        // On failure the dialog is closed and no message is shown.
        progressDismiss();
    }

    @Override
    public void onLoginSuccess(Object responseData) {
        // responseData is cast to a list of UserDetailsResponse items; a null or empty list goes
        // to the failure snackbar at the end.
        ArrayList myArrayList = (ArrayList) responseData;
        String registered = "";
        String response = "";
        if (myArrayList != null && !myArrayList.isEmpty()) {
            try {
                SharedPreferences.Editor editor = preferences.edit();
                // Old rows are deleted before the new ones are inserted, so the table holds only
                // the users from this reply.
                soaRoomDatabase.getUserDetails().deleteUserDetails();
                List<UserDetailsTable> userDetailsTables = new ArrayList<>();
                for (UserDetailsResponse userDetail : (ArrayList<UserDetailsResponse>) myArrayList) {
                    UserDetailsTable userDetailsTable = new UserDetailsTable();
                    userDetailsTable.imeiNo = userDetail.getImeiNo();
                    userDetailsTable.profile = userDetail.getProfile();
                    userDetailsTable.userCode = userDetail.getUserCode();
                    userDetailsTable.userId = userDetail.getUserId();
                    userDetailsTable.userName = userDetail.getUserName();
                    userDetailsTable.registered = userDetail.getRegistered();
                    userDetailsTable.response = userDetail.getResponse();
                    userDetailsTables.add(userDetailsTable);
                }

                soaRoomDatabase.getUserDetails().insertUserDetails(userDetailsTables);

                // Reads the rows back and copies each into preferences, also removing any stored
                // PREF_PASSWORD. With several rows the last one read supplies the stored values
                // and the registered and response strings; for example, rows with registered "0"
                // then "1" end with "1".
                List<UserDetailsTable> userDetailsList = soaRoomDatabase.getUserDetails().getUserDetails();
                for (final UserDetailsTable userDetail : userDetailsList) {
                    editor.putString("PREF_USERCODE", userDetail.userCode);
                    editor.putString("PREF_USERID", userDetail.userId);
                    editor.putString("PREF_USERNAME", userDetail.userName);
                    editor.remove("PREF_PASSWORD");
                    editor.putString("PREF_DEVICENO", userDetail.imeiNo);
                    editor.putString("PREF_PROFILE", userDetail.profile);
                    editor.apply();
                    registered = userDetail.registered;
                    response = userDetail.response;
                }
                progressDismiss();
                // Only "1" counts as registered; PREF_LOGIN "yes" is what init checks on the next
                // launch. A null registered value throws here and goes to the catch below.
                if (registered.equals("1")) {
                    editor.putString("PREF_LOGIN", "yes");
                    editor.apply();

                }
                // Navigation also requires the fragment to still be attached. Otherwise, or when
                // the user is not registered, the response text is shown instead, and + "" turns a
                // null response into the text "null".
                if (registered.equals("1") && isAdded() && getActivity() != null) {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    getActivity().finish();
                } else {
                    TSnackbar.make(rootView, response + "", TSnackbar.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Any exception while saving, including a failed cast of a list item, closes the
                // dialog and shows a generic failure message.
                progressDismiss();
                Log.e("onLoginSuccess", "Unable to save user details", e);
                TSnackbar.make(rootView, "Login failed, please try again", TSnackbar.LENGTH_LONG).show();
            }
        } else {
            progressDismiss();
            TSnackbar.make(rootView, "Login failed, please try again", TSnackbar.LENGTH_LONG).show();
        }

    }

    /**
     * Writes each connection key only if it is absent, so the PREF_URL already written by
     * LoginActivity.onCreate and any values saved earlier are kept.
     */
    private void setSharedPref() {
        SharedPreferences.Editor editor = preferences.edit();
        if (!preferences.contains("PREF_URL")) {
            editor.putString("PREF_URL", consUrl);
        }
        if (!preferences.contains("PREF_IPADDRESS")) {
            editor.putString("PREF_IPADDRESS", consIpaddress);
        }
        if (!preferences.contains("PREF_PORT")) {
            editor.putString("PREF_PORT", consPort);
        }
        if (!preferences.contains("PREF_APPNAME")) {
            editor.putString("PREF_APPNAME", consAppname);
        }
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user code every time the fragment resumes.
        setCredentials();
    }

    public void setCredentials() {

        preferences = getSFragmentActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        String userName = preferences.getString("PREF_USERCODE", "");
        if(getSFragmentActivity() != null) {
            // Fills the user code field when one is saved, unless it is the "--select user--"
            // placeholder while the fragment is hosted by LoginActivity. In that case, or when
            // nothing is saved, LoginActivity switches to the registration tab at position 1. For
            // example, a saved code "U01" fills the field, while an empty value opens
            // registration.
            if (!"".equals(userName) && (!"--select user--".equalsIgnoreCase(userName)
                    || !(getSFragmentActivity() instanceof LoginActivity))) {
                txtUsername.setText(userName);
                return;
            }
            ( (LoginActivity) getSFragmentActivity() ).loadTab(1);
        }
    }
}
