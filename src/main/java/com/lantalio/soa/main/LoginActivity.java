/*
 * Hosts the login screen. It colours the status bar, shows the installed version name, stores the
 * service base URL in the shared "MyPREFERENCES" file, and pages between a LoginFrag tab at
 * position 0 and a RegistrationFragment tab at position 1 through a ViewPager bound to a
 * TabLayout. On creation it asks for READ_SMS and RECEIVE_SMS when either is missing. After a
 * denial it asks again through a dialog, but only while the system says a rationale should be
 * shown. LoginFrag reads the same preferences file and calls loadTab to move between the tabs.
 */
package com.lantalio.soa.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.supportfiles.ESFragTags;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends SActivity {

    private static final String TAG = LoginActivity.class.getCanonicalName();

    /**
     * Request code that ties the permission request to its branch in onRequestPermissionsResult.
     */
    private static final int SMS_REQUEST_CODE = 145;

    TextView versionTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Assigned before anything below uses it; LoginFrag opens the same file by name, so both
        // share these keys.
        preferences = getApplicationContext().getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);

        changeStatusBarColor();

        versionTextView = findViewById(R.id.txt_app_version);

        try {
            // Reads the version name from the package manifest; if the lookup fails it is only
            // logged and the text view keeps its layout text.
            versionTextView.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        }catch(PackageManager.NameNotFoundException e){
            Log.w(TAG, e.getMessage(), e);
        }


        viewPager = (ViewPager) this.findViewById(R.id.login_viewpager);
        tabLayout = (TabLayout) this.findViewById(R.id.retailer_sliding_tabs);

        String url = getResources().getString(R.string.amul_url);

        SharedPreferences.Editor editor = preferences.edit();
        // Rewritten on every create, so the stored value is always the URL resource with
        // "/Services/Service.svc/" appended.
        editor.putString("PREF_URL", url+"/Services/Service.svc/");
        editor.apply();

        // The adapter setup needs viewPager and tabLayout, which are looked up above.
        setViewPager();
        checkRunTimePermission();
    }


    /**
     * Each window change is gated on the API level that introduced it; below Lollipop the status
     * bar colour is left as it was.
     */
    private void changeStatusBarColor() {
        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    private void checkRunTimePermission() {
        // Requests both permissions together if either one is not granted, so READ_SMS granted
        // with RECEIVE_SMS denied still brings up the prompt.
        if ( !(ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED)
                || !(ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED)) {

            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.READ_SMS, android.Manifest.permission.RECEIVE_SMS},
                    SMS_REQUEST_CODE);
        }
    }

    /**
     * The order of addFragment calls fixes the positions that loadTab relies on: 0 is login and 1
     * is registration. The tab titles come from ESFragTags.
     */
    private void setViewPager() {

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new LoginFrag(), ESFragTags.LOGIN.getValue());
        viewPagerAdapter.addFragment(new RegistrationFragment(), ESFragTags.REGISTRATION.getValue());
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public Toolbar getToolbar() {
        // This screen has no toolbar, so callers of getToolbar get null.
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permitted ends true only when every result is granted, because the loop stops at the
        // first denial. An empty grantResults, as from an interrupted request, leaves it false;
        // for example {GRANTED, DENIED} gives false.
        boolean permitted = false;
        switch (requestCode) {
            case SMS_REQUEST_CODE:
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        //All is well
                        permitted = true;
                    }
                    else{
                        permitted = false;
                        break;
                    }
                }
                // Not every permission was granted: explain and ask again
                if(!permitted) {
                    // The dialog appears only while the system reports that a rationale should be
                    // shown; after a refusal with "don't ask again" neither check is true and
                    // nothing is shown.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_SMS)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECEIVE_SMS)) {
                        new AlertDialog.Builder(this)
                                .setTitle("Need SMS permission")
                                .setMessage("This app needs SMS permission")
                                .setPositiveButton("Okay", (dialog, which) -> {
                                    dialog.cancel();
                                    // Re-requests with the same code, so the answer comes back
                                    // through this method again.
                                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS},
                                            SMS_REQUEST_CODE);
                                })
                                .setNegativeButton("Cancel", (dialog, which) -> {
                                    dialog.cancel();
                                })
                                .create().show();
                    }
                }
                break;
        }
    }

    /**
     * Does nothing when the pager or adapter is missing or empty. Switching to position 0 also
     * refreshes LoginFrag's user code via setCredentials, which may call loadTab(1); position 1
     * has no follow-up step, so the calls end there.
     */
    public void loadTab(int pos) {

        if (viewPager != null && viewPagerAdapter != null && viewPagerAdapter.getCount() > 0) {
            viewPager.setCurrentItem(pos, true);
        } else {
            return;
        }
        if (pos == 0) {
            SFragment fragment = viewPagerAdapter.getItem(pos);
            if(fragment instanceof LoginFrag)
                ((LoginFrag)fragment).setCredentials();
        }
    }

    /**
     * Keeps fragment instances and titles in two parallel lists filled by addFragment, so index i
     * of each list describes the same tab. getItem returns the stored instance instead of creating
     * one.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<SFragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        private void addFragment(SFragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }


        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public SFragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Set in onCreate and setViewPager; loadTab checks the first two for null before using them.
     */
    ViewPagerAdapter viewPagerAdapter;
    ViewPager viewPager;
    TabLayout tabLayout;
    SharedPreferences preferences;
}
