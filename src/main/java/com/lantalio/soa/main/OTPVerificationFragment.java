/*
 * Collects a six-digit one-time code from an on-screen keypad and sends it, with user details
 * parsed from the "inputparams" argument, to a registration web service. Returned user records are
 * stored in Room. onCreateView resets "otp" in the OTPPREF preferences to "NO", and a successful
 * reply with registered "1" sets it to "YES" and closes the screen after a second. A 60-second
 * countdown started in initialize also closes the screen when it runs out. Keypad taps arrive
 * through the OTPInterface callbacks: numbers append digits, the string "0" deletes one and "1"
 * submits.
 */
package com.lantalio.soa.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.OTPKeypadAdapter;
import com.lantalio.soa.callback.OTPInterface;
import com.lantalio.soa.callback.SmsListener;
import com.lantalio.soa.dialog.Progressbardialog;
import com.lantalio.soa.model.OTPKeypadModel;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.model.dml.UserDetailsTable;
import com.lantalio.soa.model.servicemodel.OTPReq;
import com.lantalio.soa.model.servicemodel.OTPRes;
import com.lantalio.soa.snackbar.TSnackbar;
import com.lantalio.soa.supportfiles.Globals;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPVerificationFragment extends Fragment implements OTPInterface, SmsListener {
    private TextView lblPleaseWait;
    private TextView lblVerificationCode;
    private View rootView;
    private AmulDMSApiCall amulDMSApiCall;
    private Progressbardialog progressDialog;
    private String registered;
    private String response;
    /**
     * Receives the outcome of getRegisterDetails. Every branch dismisses the progress dialog, and
     * a failure or an empty result shows a "Please try again" snackbar.
     */
    private AmulDMSApiCall.Webservicecallable webservicecallable = new AmulDMSApiCall.Webservicecallable() {
        @Override
        public void onSuccess(Object results) {
            UserDetailsTable objuserdetails;
            // The result is cast to a list of OTPRes, so the service call must deliver that type.
            List<OTPRes> optRes = (ArrayList<OTPRes>) results;
            if (optRes != null && !optRes.isEmpty()) {
                List<UserDetailsTable> tblUserdetails = new ArrayList<>();
                for (OTPRes res : optRes) {
                    objuserdetails = new UserDetailsTable();
                    objuserdetails.imeiNo = res.getImeiNo();
                    objuserdetails.profile = res.getProfile();
                    objuserdetails.userCode = res.getUserCode();
                    objuserdetails.userId = res.getUserId();
                    objuserdetails.userName = res.getUserName();
                    objuserdetails.registered = res.getRegistered();
                    objuserdetails.response = res.getResponse();

                    // These fields are overwritten on each pass, so the last record in the reply
                    // decides whether the code counts as verified and which message is shown.
                    registered = res.getRegistered();
                    response = res.getResponse();
                    tblUserdetails.add(objuserdetails);
                }

                // All returned records are stored before the registered check, so they are saved
                // even when verification is refused.
                roomDatabase.getUserDetails().insertUserDetails(tblUserdetails);


                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Setting the field to null lets the next submit create a fresh dialog,
                    // because onOTPCallback only builds one when the field is null.
                    progressDialog = null;
                }

                // Comparing the literal first avoids a NullPointerException when the reply has no
                // registered value. Any value other than "1" shows the server's response text
                // instead.
                if ("1".equals(registered)) {
                    preferences = getActivity().getApplicationContext().getSharedPreferences("OTPPREF", Context.MODE_PRIVATE);
                    // Editor for Shared preferences
                    preferencesEditor = preferences.edit();
                    preferencesEditor.putString("otp", "YES");
                    preferencesEditor.apply();
                    Toast.makeText(getActivity(), "OTP Verified Successfully", Toast.LENGTH_SHORT).show();
                    // The screen closes one second after the toast, by simulating a back press on
                    // the hosting activity.
                    new Handler().postDelayed(() -> {
                        getActivity().onBackPressed();
                    }, 1000);
                } else
                    TSnackbar.make(rootView, String.valueOf(response), Snackbar.LENGTH_LONG).show();
            } else {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Reached when the reply list is null or empty.
                TSnackbar.make(rootView, "Please try again", Snackbar.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFail() {
            TSnackbar.make(rootView,"Please try again",Snackbar.LENGTH_LONG).show();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        @Override
        public void doRetry() {
            // Retry requests only write a log entry; nothing is resent.
            Log.d("doRetry", "");
        }
    };

    /**
     * Reads userid, devicenumber, usercode and mobileno from the JSON in params and combines them
     * with the typed code. It returns null when params is empty, when any key is missing or when
     * the JSON is malformed, because getString throws JSONException. Example:
     * {"userid":"7","devicenumber":"d","usercode":"u","mobileno":"m"} with otp "123456" gives a
     * request carrying those four values plus the code.
     */
    private OTPReq addOTP(String params, String otp) {
        OTPReq req = null;
        if (!TextUtils.isEmpty(params)) {
            try {
                JSONObject inputJson = new JSONObject(params);
                req = convertToJson(inputJson.getString("userid"), inputJson.getString("devicenumber"), inputJson.getString("usercode"), inputJson.getString("mobileno"), otp);
            } catch (JSONException e) {
                Log.d("" + e.getMessage(), "");
            }

        }
        return req;
    }

    EditText otpInput;
    SOARoomDatabase roomDatabase;
    List<OTPKeypadModel> keypadModels = new ArrayList<>();
    /**
     * Holds the digits typed so far; keypad handlers edit this string and then copy it into
     * otpInput.
     */
    String enteredOtp = "";
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    String inputParams = "";
    /**
     * Replaced in initialize by getArguments(), which may be null.
     */
    Bundle arguments = new Bundle();

    public OTPVerificationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otpverification, container, false);

        amulDMSApiCall = new AmulDMSApiCall();
        roomDatabase = SOARoomDatabase.databaseBuilder(getActivity());

        // Resetting the flag each time the view is created means only a verification finished on
        // this screen leaves "YES".
        preferences = getActivity().getApplicationContext().getSharedPreferences("OTPPREF", Context.MODE_PRIVATE);
        // Editor for Shared preferences
        preferencesEditor = preferences.edit();
        preferencesEditor.putString("otp", "NO");
        preferencesEditor.apply();
        initialize(view);
        return view;
    }

    @Override
    public void messageReceived(String message) {
        Log.d("", "");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //hide the keyboard opened by default
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Fills an OTPReq object rather than producing JSON, adding the installed app's versionName.
     * It returns null if the package lookup throws NameNotFoundException.
     */
    private OTPReq convertToJson(String userId, String deviceNumber, String userCode, String mobileno, String otp) {
        OTPReq req = null;
        try {
            final String appVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;

            req = new OTPReq();
            req.setUserid(userId);
            req.setUsercode(userCode);
            req.setMobileno(mobileno);
            req.setDevicenumber(deviceNumber);
            req.setAppVersion(appVersion);
            req.setOtp(otp);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("" + e.getMessage(), "");
        }
        return req;
    }

    private CountDownTimer timer;

    private void countDownTimer() {
        // Runs for 60000 ms and ticks every 1000 ms. The label shows whole seconds left: l = 59000
        // gives "Please wait: 59".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                lblPleaseWait.setText("Please wait: " + l / 1000);
            }

            @Override
            public void onFinish() {

                // When time runs out, the screen closes one second later and the two labels swap
                // visibility.
                new Handler().postDelayed(() -> {
                    getActivity().onBackPressed();
                }, 1000);
                lblPleaseWait.setVisibility(View.GONE);
                lblVerificationCode.setVisibility(View.VISIBLE);
            }
        }.start();

    }

    private void initialize(View view) {
        rootView = view.findViewById(R.id.main_content);
        lblVerificationCode = view.findViewById(R.id.lblVerificationCode);
        lblPleaseWait = view.findViewById(R.id.lblPleaseWait);
        RecyclerView rvKeypad = view.findViewById(R.id.rvKeypad);
        otpInput = view.findViewById(R.id.txtOTP);

        // Builds 12 keys for a 3-column grid. Keys 1 to 9 carry their own number, key 10 keeps the
        // number 10, key 11 becomes 0, and key 12 swaps the clear icon every key starts with for a
        // checkmark.
        for (int i = 1; i <= 12; i++) {
            OTPKeypadModel k = new OTPKeypadModel();
            k.setNumber(i);
            k.setIcon(R.drawable.clearsymbol32);
            if (i == 11)
                k.setNumber(0);
            if (i == 12)
                k.setIcon(R.drawable.checkmarkgray);
            keypadModels.add(k);
        }
        OTPKeypadAdapter adapter = new OTPKeypadAdapter(keypadModels, this);
        rvKeypad.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvKeypad.setAdapter(adapter);

        // Without arguments, inputParams stays "", so addOTP returns a null request at submit
        // time.
        arguments = getArguments();

        if (arguments != null) {
            inputParams = arguments.getString("inputparams");
            Log.d("", "getArgument====>>>>");
            Log.d("", "getArguments: " + inputParams);
        }
        // The countdown starts as soon as the view is built and is cancelled in onDestroyView.
        countDownTimer();
    }

    @Override
    public void onDestroyView() {
        // The countdown ends with the view, so it never acts for a screen that has closed.
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * Appends a digit only while the field holds fewer than six characters. Example: "12345" plus
     * 6 gives "123456", and later presses leave it unchanged.
     */
    @Override
    public void onOTPCallback(int number) {
        if (otpInput.getText().toString().length() < 6)
            enteredOtp += String.valueOf(number);

        otpInput.setText(enteredOtp);
    }

    @Override
    public void onOTPCallback(String text) {
        // "0" deletes the last digit. The length check on the field keeps substring from running
        // on an empty string, which would throw.
        if (text.equals("0")) {
            if (otpInput.getText().toString().length() > 0) {
                enteredOtp = enteredOtp.substring(0, enteredOtp.length() - 1);
                otpInput.setText(enteredOtp);
            }
        } else if (text.equals("1")) {
            String message;
            // Submitting needs at least six characters in the field; fewer shows "Please enter
            // valid OTP" and sends nothing.
            if (otpInput.getText().toString().length() < 6) {
                message = "Please enter valid OTP";
                TSnackbar.make(rootView, String.valueOf(message), Snackbar.LENGTH_LONG).show();
            } else {
                // The request is null when inputParams is empty or cannot be parsed, and it is
                // passed to the service as is.
                OTPReq req = addOTP(inputParams, String.valueOf(otpInput.getText().toString().trim()));
                if (Globals.isConnected(getActivity())) {
                    // A dialog is created only when none exists, so repeated submit taps reuse the
                    // one already showing.
                    if (progressDialog == null) {
                        progressDialog = new Progressbardialog(getActivity());
                        progressDialog.show();
                    }
                    amulDMSApiCall.getRegisterDetails(req,webservicecallable);
                } else {
                    // When offline, only the no-connection message is shown and no request is
                    // made.
                    message = getResources().getString(R.string.MSG_NONETCONNECTION);
                    TSnackbar.make(rootView, String.valueOf(message), Snackbar.LENGTH_SHORT).show();
                }
            }
        }

    }
}
