/*
 * Application entry point that starts a Mint crash-reporting session and stores the base URL
 * string resource in the shared AppUtil instance before any activity runs.
 */
package com.lantalio.soa.main;

import android.support.multidex.MultiDexApplication;

import com.lantalio.soa.R;
import com.lantalio.soa.util.AppUtil;
import com.splunk.mint.Mint;

public class AmulDMSApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        /* This bug is capturing by Mint */
        Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");

        /* Setting base URL */
        AppUtil.getInstance().setBaseurl(getResources().getString(R.string.amul_url));

    }

}
