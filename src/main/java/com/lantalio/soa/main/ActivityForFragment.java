/*
 * Hosts the OTP verification screen in a full-screen activity. onCreate sets the full-screen flag
 * before the layout, then initialize resets the "otp" flag in the OTPPREF preferences to "NO" and
 * places an OTPVerificationFragment in frmContainer, passing on the "params" extra as
 * "inputparams". The same flag gates back navigation, since onBackPressed only finishes when the
 * flag reads "YES".
 */
package com.lantalio.soa.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SActivity;

public class ActivityForFragment extends SActivity {

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    private Toolbar toolbar;

    private void initialize() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initToolbar(false);

        // getExtras() must be non-null, so the launching intent has to carry extras.
        String strFrmTag = getIntent().getExtras()
                .getString("params");
        Bundle bundle = new Bundle();

        sharedPreferences = getApplicationContext()
                .getSharedPreferences("OTPPREF", MODE_PRIVATE);
        // Writing "NO" on every creation means a "YES" left by an earlier visit cannot unlock back
        // navigation here.
        editor = sharedPreferences.edit();
        editor.putString("otp", "NO");
        editor.apply();
        if (!TextUtils.isEmpty(strFrmTag)) {
            bundle.putString("inputparams", strFrmTag);
        }

        OTPVerificationFragment otpVerificationFragment = new OTPVerificationFragment();

        FragmentManager fm = getSupportFragmentManager();
        otpVerificationFragment.setArguments(bundle);
        FragmentTransaction mFragmentTransaction = fm.beginTransaction();
        mFragmentTransaction.replace(R.id.frmContainer, otpVerificationFragment);
        mFragmentTransaction.commit();


    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // The "YES" default only applies when the key is absent.
        String otpstate = sharedPreferences.getString("otp", "YES");
        if (otpstate.equalsIgnoreCase("YES")) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment);

        initialize();
    }

    /**
     * The back key goes to the superclass and is reported as handled; any other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // do something on back.
            super.onKeyDown(keyCode, event);
            return true;
        } else {
            return false;
        }
    }

}
