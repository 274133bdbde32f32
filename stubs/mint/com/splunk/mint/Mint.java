package com.splunk.mint;

import android.content.Context;

/**
 * Stand-in for the Splunk MINT crash-reporting SDK, which can't be had here. It starts no session
 * and reports nothing.
 */
public final class Mint {
    private Mint() {
    }

    public static void initAndStartSession(Context context, String apiKey) {
    }
}
