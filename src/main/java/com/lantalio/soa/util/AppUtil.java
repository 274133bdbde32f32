/*
 * Holds app-wide screen and session state in one shared instance that screens read and write
 * through getters and setters. The state covers the base URL, a Context, the sync label view,
 * distributor codes and names, spinner values and positions, fragment positions and several flags.
 * getInstance creates the instance on first use, and setInstance can swap it. Passing null to
 * setInstance makes the next getInstance start over with every field at its default.
 */
package com.lantalio.soa.util;

import android.content.Context;
import android.widget.TextView;

public class AppUtil {

    /**
     * Created lazily by getInstance without any locking; it stays the shared object until
     * setInstance replaces it.
     */
    static private AppUtil instance;
    private Context context;


    private String baseurl;
    private boolean childFragment = false;
    private boolean reportChildFragment = false;
    private boolean isUploaded = false;
    private String spinnerValue;
    /**
     * Holds a direct reference to a TextView so other code can update the sync label; the view
     * stays referenced until it is replaced.
     */
    private TextView lblSync;
    /**
     * Starts as "0" until setDistrCode is called. The other strings start null, except the
     * pending-retailer spinner value, which starts empty.
     */
    private String distrCode = "0";
    private int reportchildfragmentPosition;
    private int claimreportposition = 0;
    private String retApprPendspinnerValue = "";
    private int retApprPendspinnerposition = 0;
    private String selectedDistr;

    public boolean isServiceRunning() {
        return isServiceRunning;
    }

    public void setServiceRunning(boolean serviceRunning) {
        isServiceRunning = serviceRunning;
    }

    /**
     * Declared after its accessors; like the other flags, it starts false.
     */
    private boolean isServiceRunning = false;

    public String getSpinnerValue() {
        return spinnerValue;
    }

    private String retApprPenddistrCode;

    public String getRetApprPenddistrCode() {
        return retApprPenddistrCode;
    }

    public void setRetApprPenddistrCode(String retApprPenddistrCode) {
        this.retApprPenddistrCode = retApprPenddistrCode;
    }

    public int getRetApprPendspinnerposition() {
        return retApprPendspinnerposition;
    }

    public void setRetApprPendspinnerposition(int retApprPendspinnerposition) {
        this.retApprPendspinnerposition = retApprPendspinnerposition;
    }

    public String getRetApprPendspinnerValue() {
        return retApprPendspinnerValue;
    }

    public void setRetApprPendspinnerValue(String retApprPendspinnerValue) {
        this.retApprPendspinnerValue = retApprPendspinnerValue;
    }

    public int getApprovalchildfragmentPosition() {
        return approvalchildfragmentPosition;
    }

    public void setApprovalchildfragmentPosition(int approvalchildfragmentPosition) {
        this.approvalchildfragmentPosition = approvalchildfragmentPosition;
    }

    private int approvalchildfragmentPosition;


    public int getReportchildfragmentPosition() {

        return reportchildfragmentPosition;
    }

    public void setReportchildfragmentPosition(int reportchildfragmentPosition) {
        this.reportchildfragmentPosition = reportchildfragmentPosition;
    }


    public String getBaseurl() {
        return baseurl;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public TextView getLblSync() {
        return lblSync;
    }

    public void setLblSync(TextView lblSync) {
        this.lblSync = lblSync;
    }

    /**
     * Returns the same object on every call until setInstance replaces it.
     */
    static public AppUtil getInstance() {
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    /**
     * Passing null makes the next getInstance build a fresh instance with default values.
     */
    static public void setInstance(AppUtil appUtil) {
        AppUtil.instance = appUtil;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {

        this.context = context;
    }

    public boolean isChildFragment() {
        return childFragment;
    }

    public void setChildFragment(boolean childFragment) {
        this.childFragment = childFragment;
    }

    public boolean isReportChildFragment() {
        return reportChildFragment;
    }

    public void setReportChildFragment(boolean reportChildFragment) {
        this.reportChildFragment = reportChildFragment;
    }

    /**
     * setIsUpload and setUpload both write the same isUploaded flag, so either one can be used.
     */
    public void setIsUpload(boolean isUpload) {
        isUploaded = isUpload;
    }

    public void setUpload(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setDistrCode(String distrCode) {
        this.distrCode = distrCode;
    }

    public String getDistrCode() {
        return distrCode;
    }

    public void setClaimreportposition(int claimreportposition) {
        this.claimreportposition = claimreportposition;
    }

    public int getClaimreportposition() {
        return claimreportposition;
    }

    public void setSpinnerValue(String spinnerValue) {
        this.spinnerValue = spinnerValue;
    }

    public void setSelectedDistr(String saveDistr) {
        this.selectedDistr = saveDistr;
    }

    public String getSelectedDistr() {
        return this.selectedDistr;
    }
}
