/*
 * Stateless static helpers shared across the app: reading the app version and device id,
 * normalising nullable and price strings, checking the network, reformatting date strings, listing
 * request names, and showing notifications and retry snackbars. No method keeps state between
 * calls. The notification and snackbar helpers leave work that runs after they return: a delayed
 * cancel, or a retry callback.
 */
package com.lantalio.soa.supportfiles;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.lantalio.soa.R;
import com.lantalio.soa.main.MainActivity;
import com.lantalio.soa.webservices.AmulDMSApiCall;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;

public class Globals
{

    private Globals()
    {
        //To prevent instantiation
    }


    /**
     * Reads versionName of the installed package. Any failure is logged and gives an empty string
     * instead of an exception.
     */
    public static String getAppVersion(Context context)
    {
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            String ver = packageInfo.versionName;
            return ver;
        }
        catch(Exception ex)
        {
            // Appending an empty string turns a null message into the text "null", so the log tag
            // is never null.
            Log.d(ex.getMessage()+"","");
            return "";
        }
    }


    /**
     * Builds a new array on every call, so a caller may change its copy without touching anyone
     * else's. The 40 names keep the order and mixed casing written here.
     */
    public static String[] getDayStartEndPoints(){
        return new String[]{"getdaystart", "getsalesdetails","getinventory","getbranchwisestock",
                "getretailerpenetration","getproductpenetration","getretailercategory","getclaimsreports",
                "gettopdeadoutlet","getschemeperformance","getproductivityreport","getdmsusagereport",
                "getpoapproval","getretailerapproval","getclaimapproval",
                "getBulletinBoardMessage",
                "getProductdaywisecount","getDmsUsageReportLastFourDays",

                "getDMSUsageReportFinal","getDaywiseTurnover",
                "getTotalProductSold","getPriceListReport",

                "getSalesAndGrowthForDB","getSchemeUtllizationForDB","getSalesGraphForDB","getDMSUsageReportForDB",
        "getNonDMSUsageReportForDB","getPurchaseOrderReportForDB",
        "getClaimNotSubmitted_ZIC","getClaimNotSubmitted_OIC","getClaimNotSubmitted_Dist","getClaimNotSubmitted_BM",
        "getClaimNotSubmitted_FFR",
        "getMonthEndNotDone_FFR","getMonthEndNotDone_Dist","getMonthEndNotDone_OIC","getMonthEndNotDone_BM","getMonthEndNotDone_ZIC",
        "getProductMaster","getdaywisedailysales"
        };
    }

    public static String getDeviceInfo(Context context)
    {
        // ANDROID_ID comes from secure settings and is read through the content resolver.
        String deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    /**
     * Null becomes an empty string and any other value is trimmed, so " ab " gives "ab".
     */
    public static String getNullValue(String strValue)
    {
        if(strValue == null)
            return "";
        else
            return strValue.trim();
    }

    /**
     * Unlike getNullValue, this does not trim. Null and empty give "", and " 5 " comes back
     * unchanged.
     */
    public static String getNullValueDigit(String strValue)
    {
        if(strValue == null || strValue.equals(""))
            return "";
        else
            return strValue;
    }

    /**
     * Formats a number string to two decimals by cutting, not rounding. Null, "" and "0" give
     * "0.00", "12" gives "12.00", "12.5" gives "12.50" and "12.345" gives "12.34".
     */
    public static String getNullValueDigitPrize(String strValue)
    {
        String defVal = "0.00";

        if (strValue == null || strValue.equals("") || strValue.equals("0"))
            return defVal;
        else
        {
            if (strValue.contains("."))
            {
                // split drops trailing empty parts, so "12." yields one part and "1.2.3" yields
                // three. Neither is the two-part case, so both are returned unchanged. A leading
                // dot still gives two parts, so ".5" becomes ".50".
                String[] splitArray = strValue.split("\\.");
                if(splitArray.length == 2)
                {
                    if(splitArray[1].length() >= 2)
                    {
                        splitArray[1] = splitArray[1].substring(0, 2);
                        strValue = splitArray[0] + "." + splitArray[1];
                    }
                    else if(splitArray[1].length() == 1)
                    {
                        splitArray[1] = splitArray[1] + "0";
                        strValue = splitArray[0] + "." + splitArray[1];
                    }
                }
                return strValue;
            }
            else
                return strValue.concat(".00");
        }
    }

    public static boolean isConnected(Context context)
    {
        // A null active network means there is no network at all, which counts as not connected.
        ConnectivityManager cManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo  activeNetwork = cManager.getActiveNetworkInfo();

        return (activeNetwork != null && activeNetwork.isConnected());
    }


    /**
     * Reorders a month-first date string to day-first. Text that fails to parse is logged and
     * gives an empty string.
     */
    public static String parseDateToddMMyyyy(String time)
    {
        String inputFormat = "MM/dd/yyyy";
        String outputFormat = "dd/MM/yyyy";
        // New formatters are built on each call because SimpleDateFormat is not thread-safe. Both
        // use the default locale.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat);
        String parsedDate = "";

        try
        {
            parsedDate = outputDateFormat.format(inputDateFormat.parse(time));
        }
        catch (ParseException ex)
        {
            Log.d(ex.getMessage()+"","");
        }
        return parsedDate;
    }

    /**
     * Works like parseDateToddMMyyyy but keeps a 12-hour time and its AM/PM marker. The marker is
     * read in the default locale.
     */
    public static String parseDateToddMMyyyyHHmmssa(String time)
    {
        String inputFormat = "MM/dd/yyyy hh:mm:ss a";
        String outputFormat = "dd/MM/yyyy hh:mm:ss a";
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat(outputFormat);
        String parsedDate = "";

        try
        {
            parsedDate = outputDateFormat.format(inputDateFormat.parse(time));
        }
        catch (ParseException ex)
        {
            Log.d(ex.getMessage()+"","");
        }
        return parsedDate;
    }




    /**
     * Posts or updates notification notifyId with a progress bar; a later call with the same id
     * replaces the earlier one, which is how progress advances. The map must hold intermeidate,
     * ongoingflag and flagautocancel, because each Boolean is unboxed.
     */
    public static void showNotification(Context context, String contentText, int progressMax, int progresValue,
                                        Map<String,Boolean> mp,final int notifyId){
        Intent intent1 = new Intent(context.getApplicationContext(), MainActivity.class);
        //Setting up the intent to be wrapped in a PendingIntent
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The current time cast to int becomes the request code, so calls made at different
        // moments get separate PendingIntents.
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent1,
                0);
        //creating notification manager
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel id is the text form of the IMPORTANCE_DEFAULT constant, not an importance
        // setting.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,""+NotificationManager.IMPORTANCE_DEFAULT);
        builder.setAutoCancel(false)//for setting the notification cancel after clicked
                .setContentTitle("Amul DMS App")
                .setContentText(contentText)//content text to be displayed
                .setProgress(progressMax,progresValue,mp.get("intermeidate"))//false for different progress bar, true for-intermediate progress bar
                .setSmallIcon(R.drawable.soa)//for setting the icon
                .setOngoing(mp.get("ongoingflag"))//for making the notification ongoing orelse dismissal
                .setContentIntent(contentIntent);

        final Notification notification = builder.build();
        //displaying the Notification
        nm.notify(notifyId, notification);
        // When flagautocancel is true, the notification is removed 5000 ms later. The Handler
        // binds to the calling thread's Looper, so that thread must have one.
        if(mp.get("flagautocancel")){
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run() {
                    nm.cancel(notifyId);
                }
            },5000);
        }
    }

    /**
     * Shows a "Download failed" snackbar that stays until it is dismissed or RETRY is pressed.
     * RETRY calls doRegRetry.
     */
    public static  void showRegRetryOption(Context context,View view,AmulDMSApiCall.RegWebservicecallable obj){
        Snackbar snackbar = Snackbar.make(view, "Download failed", Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        obj.doRegRetry();
                    }
                });
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Does the same as showRegRetryOption for a Webservicecallable, calling doRetry.
     */
    public static  void showRetryOption(Context context,View view,AmulDMSApiCall.Webservicecallable obj){
        Snackbar snackbar = Snackbar.make(view, "Download failed", Snackbar.LENGTH_INDEFINITE)
                .setAction("RETRY", new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        obj.doRetry();
                    }
                });
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        snackbar.show();
    }


}
