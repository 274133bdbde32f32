/*
 * Registration screen that checks a user code and mobile number, saves them in "MyPREFERENCES" and
 * sends them with device info and app version to the registration service through AmulDMSApiCall.
 * The service answers through the RegWebservicecallable callbacks this fragment implements.
 * onRegSuccess reads the first response entry. A "success" response opens ActivityForFragment with
 * JSON built from the OTP data, and an OTP flag of "3" offers re-registration with reregisterflag
 * set; other responses appear in a snackbar. onRegFail offers a retry that calls regCall again,
 * and onResume restores saved credentials, switching LoginActivity to tab 0 when both are present.
 */
package com.lantalio.soa.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.servicemodel.UserRegisterDetails;
import com.lantalio.soa.model.servicemodel.UserRegisterResponse;
import com.lantalio.soa.snackbar.TSnackbar;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationFragment extends SFragment implements  View.OnClickListener, AmulDMSApiCall.RegWebservicecallable {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private View rootView;
    /**
     * Set in init; webservicecallable is this fragment, passed to the API call and to the retry
     * option.
     */
    private AmulDMSApiCall amulDMSApiCall;
    private AmulDMSApiCall.RegWebservicecallable webservicecallable;
    /**
     * A new dialog is made on each regCall; dismissDialog clears it once it has been closed.
     */
    private Progressbardialog progressDialog;

    private EditText txtUsercode, txtMobileNo;
    String appVersionName = null;
    /**
     * False for calls started by the button; set to true only after the user accepts
     * re-registration. doRegRetry keeps whatever value it holds.
     */
    private boolean reregisterflag = false;

    private String prefMobno = "PREF_MOBNO";

    SOARoomDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_registration, container, false);

        init(view);

        return view;
    }

    @Override
    public void updateUI() {
        Log.d("updateUI", "");
    }

    @Override
    public void doRegRetry() {
        regCall();
    }

    @Override
    public void onRegSuccess(Object response) {

        String otpresult = "",userCode;
        String otpresponse ="";
        String jsonstring = "";

        // Unchecked cast: the API call is expected to deliver a list of UserRegisterResponse.
        List<UserRegisterResponse> regResponselit = (List<UserRegisterResponse>) response;

        editor = preferences.edit();
        // An empty list makes otpresponse this message; it matches neither branch below and ends
        // up in the snackbar.
        if (regResponselit.isEmpty()) {
            otpresponse = "Response is empty, please contact help desk.";
        } else if (regResponselit.get(0).getAppVersion() != null && !regResponselit.get(0).getAppVersion().isEmpty() && regResponselit.get(0).getAppVersion().get(0).getPath().trim().length() > 3) {
            for (int appversionLoop = 0; appversionLoop < regResponselit.get(0).getAppVersion().size(); appversionLoop++) {
                editor.putString("PREF_DOWNLOADIPADDRESS", regResponselit.get(0).getAppVersion().get(appversionLoop).getPath());
                editor.apply();
            }
        } else if (regResponselit.get(0).getOtpValidation() != null && !regResponselit.get(0).getOtpValidation().isEmpty()) {
            // Each entry overwrites the previous values, so the last OTP entry decides the outcome
            // and supplies the JSON passed on.
            for (int otpvalidationscreen = 0; otpvalidationscreen < regResponselit.get(0).getOtpValidation().size(); otpvalidationscreen++) {
                String otpno = regResponselit.get(0).getOtpValidation().get(otpvalidationscreen).getoTP();
                otpresult = regResponselit.get(0).getOtpValidation().get(otpvalidationscreen).getoTPFlag();
                otpresponse = regResponselit.get(0).getOtpValidation().get(otpvalidationscreen).getResponse();
                userCode = regResponselit.get(0).getOtpValidation().get(otpvalidationscreen).getUserCode();
                String userId = regResponselit.get(0).getOtpValidation().get(otpvalidationscreen).getUserId();
                try {
                    // The mobile number comes from preferences, where onClick saved it before the
                    // request was sent.
                    jsonstring = convertToJson(userId, userCode, preferences.getString(prefMobno, ""), Globals.getDeviceInfo(getSFragmentActivity()), otpno);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.d("" + e.getMessage(),"");
                }
            }
        }
        // The progress dialog is closed before any navigation, dialog or snackbar.
        dismissDialog();
        // Case-insensitive, so "SUCCESS" and "Success" both open the next activity.
        if (otpresponse.equalsIgnoreCase("success")) {
            Intent loginactivity = new Intent(getActivity(), ActivityForFragment.class);
            loginactivity.putExtra("params", jsonstring);
            startActivity(loginactivity);
        }else if (otpresult.equals("3")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Re Register?")
                    .setMessage("This Mobile number already registered with other device. Do you want to re register with this device?")
                    .setPositiveButton("Yes", (dialog, id) -> {
                        dialog.cancel();
                        reregisterflag = true;
                        regCall();
                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.cancel());
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            TSnackbar.make(this.rootView, String.valueOf(otpresponse),
                    TSnackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRegFail() {
        // Tags the root view with "REG" before passing it and this fragment to
        // Globals.showRegRetryOption.
        rootView.setTag("REG");
        Globals.showRegRetryOption(getActivity(), this.rootView, this.webservicecallable);
        dismissDialog();
    }

    /**
     * Does nothing when no dialog exists or it is already hidden; the reference is cleared only
     * after a real dismiss.
     */
    private void dismissDialog() {
        if (this.progressDialog != null) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Credentials are restored first so that loadTab checks the saved values.
        setCredentials();
        loadTab();
    }

    private void init(View view) {
        database = SOARoomDatabase.databaseBuilder(getActivity());
        this.amulDMSApiCall = new AmulDMSApiCall();
        this.webservicecallable = this;
        this.rootView = view.findViewById(R.id.main_content);
        this.preferences = this.getSFragmentActivity().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        // This apply writes nothing; the editor is reused by preUserCode and preMobileno.
        this.editor = this.preferences.edit();
        this.editor.apply();

        this.txtUsercode = view.findViewById(R.id.txtUsercode);
        this.txtMobileNo = view.findViewById(R.id.txtMobileNo);

        TextView deviceId = view.findViewById(R.id.deviceId_txt);
        deviceId.setText(Globals.getDeviceInfo(getActivity()));

        Button btnLogin = view.findViewById(R.id.btnRegister);
        btnLogin.setOnClickListener(this);

        txtMobileNo.setOnEditorActionListener((v, actionId, event) -> {

            // Enter or the keyboard's Done action triggers the register button; returning false
            // lets the default editor handling run as well.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                btnLogin.performClick();
            }
            return false;
        });
    }

    private void loadTab() {
        // Switches to tab 0 only when both fields hold non-blank text; the cast requires the host
        // to be LoginActivity.
        if (txtUsercode.getText().toString().trim().length() > 0 && txtMobileNo.getText().toString().trim().length() > 0)
            ((LoginActivity)getSFragmentActivity()).loadTab(0);
    }

    private void setCredentials() {
        txtUsercode.setText(preferences.getString("PREF_USERCODE", ""));
        txtMobileNo.setText(preferences.getString(prefMobno, ""));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRegister) {
            // Checks run in order: user code, mobile number, minimum length, network. Only the
            // first failing one is reported. For example, "98765" fails the length check with 5
            // characters, while any value of 10 or more characters passes it.
            if (TextUtils.isEmpty(txtUsercode.getText().toString().trim())) {
                TSnackbar.make(this.rootView, "Please enter Usercode",
                        TSnackbar.LENGTH_LONG).show();
                txtUsercode.requestFocus();
            } else if (TextUtils.isEmpty(txtMobileNo.getText().toString().trim())) {
                TSnackbar.make(this.rootView, "Please enter Mobile Number",
                        TSnackbar.LENGTH_LONG).show();
                txtMobileNo.requestFocus();
            } else if (txtMobileNo.getText().toString().trim().length() < 10) {
                TSnackbar.make(this.rootView, "Please enter Valid Mobile Number",
                        TSnackbar.LENGTH_LONG).show();
                txtMobileNo.requestFocus();
            } else if (Globals.isConnected(getActivity())) {

                // Both values are saved before the request so that onRegSuccess can read the
                // mobile number back from preferences.
                preUserCode(editor, txtUsercode.getText().toString().trim());
                preMobileno(editor,txtMobileNo.getText().toString().trim());
                try {
                    appVersionName = getActivity().getPackageManager().
                            getPackageInfo(getActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.d("" + e.getMessage(), "");
                }

                // A button press always starts a normal registration, clearing any earlier
                // re-register choice.
                reregisterflag = false;
                regCall();
            }else
                TSnackbar.make(this.rootView,
                        String.valueOf(getResources().getString(R.string.MSG_NONETCONNECTION)),
                        TSnackbar.LENGTH_SHORT).show();
        }
    }

    private void preUserCode(SharedPreferences.Editor editor, String usercode) {
        editor.putString("PREF_USERCODE", usercode);
        editor.apply();
    }
    private void preMobileno(SharedPreferences.Editor editor, String mobileno) {
        editor.putString(prefMobno, mobileno);
        editor.apply();
    }

    private void regCall() {
        // Each call opens its own progress dialog, closed by dismissDialog on either callback.
        this.progressDialog = new Progressbardialog(getActivity());
        this.progressDialog.show();
        try {
            appVersionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("" + e.getMessage(),"");
        }
        // The first argument is always empty, and the last one is the text form of reregisterflag.
        final UserRegisterDetails userRegisterDetails = new UserRegisterDetails(
                "",
                txtUsercode.getText().toString().trim(),
                txtMobileNo.getText().toString().trim(),
                Globals.getDeviceInfo(getSFragmentActivity()),
                appVersionName,
                reregisterflag ? "true" : "false"
        );
        this.amulDMSApiCall.getUserRegisterDetails(userRegisterDetails, this.webservicecallable);
    }

    /**
     * Builds the JSON passed to ActivityForFragment under six keys, looking up the app version
     * again. It returns null only on JSONException; NameNotFoundException goes to the caller.
     */
    private String convertToJson(String userid, String usercode, String mobileno, String deviceid, String otp) throws PackageManager.NameNotFoundException {
        try {
            String AppVersion = getActivity().getPackageManager().
                    getPackageInfo(getActivity().getPackageName(), 0).versionName;

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("userid", userid);
            jsonObject.put("usercode", usercode);
            jsonObject.put("mobileno", mobileno);
            jsonObject.put("devicenumber", deviceid);
            jsonObject.put("appVersion", AppVersion);
            jsonObject.put("otp", otp);

            return jsonObject.toString();
        } catch (JSONException e) {
            Log.d("" + e.getMessage(),"");
        }
        return null;
    }
}
