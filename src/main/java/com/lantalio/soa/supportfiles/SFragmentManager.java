/*
 * Switches an SActivity's screens by turning an ESFragTags constant into a new fragment that
 * replaces the content of frame_container, or of graph_container for embedded views. The public
 * updateFragment calls go through updateFragWithBundle, whose replaceFragment runs the transaction
 * 200 ms later, so a true result means the switch is scheduled, not done. The tag string doubles
 * as the back-stack name that popBackStack searches for and as the toolbar title. getInstance
 * creates one shared instance on first use.
 */
package com.lantalio.soa.supportfiles;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SActivity;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.main.ChartFragment;
import com.lantalio.soa.main.ClaimApprovalDetailsFragment;
import com.lantalio.soa.main.ClaimApprovalFragment;
import com.lantalio.soa.main.ClaimPendingTab;
import com.lantalio.soa.main.ClaimReportFragment;
import com.lantalio.soa.main.DMSReportFragment;
import com.lantalio.soa.main.DMSUsageNewReportFragment;
import com.lantalio.soa.main.DMSUsageReportForLastFourDaysFragment;
import com.lantalio.soa.main.GraphicalAnalysisFragment;
import com.lantalio.soa.main.InventoryReportClosingStockFragment;
import com.lantalio.soa.main.InventoryReportFragment;
import com.lantalio.soa.main.MessageFragment;
import com.lantalio.soa.main.POAddProductDetailFragment;
import com.lantalio.soa.main.POApprovalDetailFragment;
import com.lantalio.soa.main.POPendingFragment;
import com.lantalio.soa.main.PriceListFragment;
import com.lantalio.soa.main.ProductPenetrationFragment;
import com.lantalio.soa.main.ProductdayWiseCountFragment;
import com.lantalio.soa.main.ReportsFragment;
import com.lantalio.soa.main.RetailerApprovalDetailsFragment;
import com.lantalio.soa.main.RetailerApprovalFragment;
import com.lantalio.soa.main.RetailerPenetrationFragment;
import com.lantalio.soa.main.SalesFragment;
import com.lantalio.soa.main.SalesRouteWiseReportFragment;
import com.lantalio.soa.main.SalesmanProductivityReportFragment;
import com.lantalio.soa.main.SalesmanWiseReportFragment;
import com.lantalio.soa.main.SchemePerformanceFragment;
import com.lantalio.soa.main.TopDeadOutletFragment;
import com.lantalio.soa.main.TotalProductsSoldFragment;

public class SFragmentManager
{

    /**
     * Created by getInstance on first use. It holds no other state, so all screen state lives in
     * the activity's FragmentManager.
     */
    private static SFragmentManager sfaFragManger;

    private SFragmentManager() {}

    /**
     * Returns a new fragment on every call, so no instance is reused across transactions. LOGIN,
     * CONFIG, PENDING, REJECTED, APPROVED, SYNC, OTPVERIFICATION and REGISTRATION have no case and
     * give null, which callers report as false. A null tag throws NullPointerException from the
     * switch.
     */
    private SFragment getFragment(ESFragTags notificationfragtags)
    {
        switch (notificationfragtags)
        {
            case PO_APPROVALS:
                return new POPendingFragment();


            case REPORTS:
                return new ReportsFragment();
            case GRAPHICAL_ANALYSIS:
                return new GraphicalAnalysisFragment();
            case MESSAGE:
                return new MessageFragment();
            case CLAIM_APPROVALS:
                return new ClaimApprovalFragment();

            case RETAILER_APPROVALS:
                return  new RetailerApprovalFragment();
            case CLAIM_PENDING:
                return  new ClaimPendingTab();
            case RETAILER_APPROVALS_DETAILS:
                return  new RetailerApprovalDetailsFragment();
            case CHART:
                return new ChartFragment();
            case PO_APPROVAL_DETAIL:
                return new POApprovalDetailFragment();
            case PO_ADD_PRODUCT_DETAIL:
                return new POAddProductDetailFragment();
            case CLAIM_APPROVAL_DETAILS:
                return  new ClaimApprovalDetailsFragment();
            case TOP_DEAD_OUTLET:
                return new TopDeadOutletFragment();
            case RETAILER_PENETRATION:
                return new RetailerPenetrationFragment();
            case SALES:
                return new SalesFragment();
            case DMS:
                return new DMSReportFragment();
            case INVENTORY:
                return new InventoryReportFragment();
            case SCHEMEPERFORMANE:
                return new SchemePerformanceFragment();
            case CLAIMREPORT:
                return new ClaimReportFragment();
            case PRODUCTPENETRATION:
                return new ProductPenetrationFragment();
            case PRICELIST:
                return new PriceListFragment();
            case SALESMANWISEREPORT:
                return new SalesmanWiseReportFragment();
            case SALESMANPRODUCTIVITY:
                return new SalesmanProductivityReportFragment();
            case SALESROUTEWISE:
                return new SalesRouteWiseReportFragment();
            case CLOSINGSTOCK:
                return new InventoryReportClosingStockFragment();
            case DMSUSAGEFORLASTFOURDAYS:
                return new DMSUsageReportForLastFourDaysFragment();
            case PRODUCTDAYWISECOUNT:
                return new ProductdayWiseCountFragment();
            case DMSUSAGENEWREPORT:
                return new DMSUsageNewReportFragment();

            case TOTALPRODUCTSSOLD:
                return new TotalProductsSoldFragment();
            default:
                return null;

        }
    }

    /**
     * Gives the constant's display string, or null for a null tag. removeFromBackStack treats null
     * as "pop the top entry".
     */
    private String getFragTag(ESFragTags notificationfragtags)
    {
        if (notificationfragtags == null)
        {
            return null;
        }
        return notificationfragtags.getValue();
    }

    /**
     * Gives null when frame_container is empty. The cast assumes every fragment placed there is an
     * SFragment.
     */
    private SFragment getCurrentFragment(FragmentManager fm)
    {
        return (SFragment) fm.findFragmentById(R.id.frame_container);
    }

    public SFragment getCurrentFragment(SActivity activity)
    {
        FragmentManager fm = getFragmentManager(activity);
        return getCurrentFragment(fm);
    }

    /**
     * Expects a fragment in frame_container, since its tag is read directly; that tag is the
     * string given when the fragment was added.
     */
    private void setCurrentFragmentTitle(SActivity activity, FragmentManager fm)
    {
        SFragment fragment = getCurrentFragment(fm);
        String fragmentTapName = fragment.getTag();
        activity.setToolbarTitle(fragmentTapName);
    }

    private FragmentManager getFragmentManager(SActivity activity)
    {
        return activity.getSupportFragmentManager();
    }

    /**
     * Runs the transaction 200 ms later on the calling thread's Looper, so the caller returns
     * before the screen changes.
     */
    private void replaceFragment(final SFragment fragmentProvided, final SActivity activity, final String fragTag, final boolean addToBackStack)
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (fragmentProvided != null)
                {
                    FragmentManager fragManager = getFragmentManager(activity);
                    FragmentTransaction fragTrans = fragManager.beginTransaction();
                    // The tag is also the back-stack name that removeFromBackStack matches later.
                    fragTrans.replace(R.id.frame_container, fragmentProvided, fragTag);
                    if (addToBackStack)
                        fragTrans.addToBackStack(fragTag);
                    // Fall back to a state-loss commit if the state has already been saved
                    boolean stateSaved = false;
                    try
                    {
                        fragTrans.commit();
                    }
                    catch(IllegalStateException e)
                    {
                        stateSaved = true;
                        // Builds a fresh transaction with the same replace and back-stack entry
                        // instead of reusing the one whose commit threw. A state-loss commit may
                        // be forgotten if the activity is later recreated from saved state.
                        FragmentTransaction lossTrans = fragManager.beginTransaction();
                        lossTrans.replace(R.id.frame_container, fragmentProvided, fragTag);
                        if (addToBackStack)
                            lossTrans.addToBackStack(fragTag);
                        lossTrans.commitAllowingStateLoss();
                    }
                    // After a normal commit, completes the replace now, so frame_container already
                    // holds the new fragment when the title is set and when later code looks it up.
                    if (!stateSaved)
                        fragManager.executePendingTransactions();
                    // these report screens don't set their tag as the toolbar title
                    if(!ESFragTags.TOP_DEAD_OUTLET.getValue().equals(fragTag) && !ESFragTags.RETAILER_PENETRATION.getValue().equals(fragTag)
                            && !ESFragTags.INVENTORY.getValue().equals(fragTag) && !ESFragTags.CLOSINGSTOCK.getValue().equals(fragTag)
                            && !ESFragTags.PRODUCTPENETRATION.getValue().equals(fragTag) && !ESFragTags.PRICELIST.getValue().equals(fragTag)
                            && !ESFragTags.SALES.getValue().equals(fragTag) && !ESFragTags.SCHEMEPERFORMANE.getValue().equals(fragTag)
                            && !ESFragTags.DMSUSAGEFORLASTFOURDAYS.getValue().equals(fragTag) && !ESFragTags.PRODUCTDAYWISECOUNT.getValue().equals(fragTag))
                    {
                        // Every other screen shows its tag text as the title.
                        activity.setToolbarTitle(fragTag);
                    }
                }
                else
                {
                    Log.e("DashboardActivity", "Error in creating fragment");
                }
            }
        }, 200);
    }

    /**
     * Puts the fragment in graph_container, also 200 ms later, with no back-stack entry and no
     * title change, and always commits with state loss allowed.
     */
    private void replaceFragmentContainer(final SFragment fragmentProvided, final SActivity activity, final String fragTag)
    {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (fragmentProvided != null)
                {
                    FragmentManager fragManager = getFragmentManager(activity);
                    FragmentTransaction fragTrans = fragManager.beginTransaction();
                    fragTrans.replace(R.id.graph_container, fragmentProvided, fragTag);
                    fragTrans.commitAllowingStateLoss();
                }
                else
                {
                    Log.e("DashboardActivity", "Error in creating fragment");
                }
            }
        }, 200);
    }

    private boolean updateFragWithBundle(IEnum anumtemp, boolean addToBackStack, SActivity activity, Bundle bundle)
    {
        // Any IEnum that is not an ESFragTags fails here with ClassCastException. A null bundle
        // leaves the fragment without arguments.
        ESFragTags eSFragTags = (ESFragTags) anumtemp;
        SFragment fragment = getFragment(eSFragTags);
        String fragTage = getFragTag(eSFragTags);
        if (fragment != null)
        {
            fragment.setArguments(bundle);
            replaceFragment(fragment, activity, fragTage, addToBackStack);
            return true;
        }
        return false;
    }

    /**
     * A null or empty tag pops only the top entry. Otherwise it scans from index 0, the oldest
     * entry, and pops the first entry with that name plus every entry above it; with entries
     * Reports, Sales, Inventory and tag Sales, only Reports remains. If nothing matches, the stack
     * is left as is.
     */
    private void removeFromBackStack(FragmentManager fm, String tag)
    {
        if (tag == null || "".equals(tag))
        {
            fm.popBackStackImmediate();
            return;
        }
        for (int i = 0; i < fm.getBackStackEntryCount(); i++)
        {
            if (fm.getBackStackEntryAt(i).getName() != null && fm.getBackStackEntryAt(i).getName().equals(tag))
            {
                fm.popBackStackImmediate(fm.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
            }
        }
    }

    /**
     * Pops back past the entry named by fragTag, or one step for null, then takes the title from
     * the fragment now shown. This works because the pop is immediate, so frame_container already
     * holds the restored fragment.
     */
    public void popBackStack(SActivity activity, ESFragTags fragTag)
    {
        FragmentManager fm = getFragmentManager(activity);
        removeFromBackStack(fm, getFragTag(fragTag));
        setCurrentFragmentTitle(activity, fm);
    }

    /**
     * Returns the one shared instance.
     */
    public static SFragmentManager getInstance()
    {
        if (sfaFragManger == null)
        {
            sfaFragManger = new SFragmentManager();
        }
        return sfaFragManger;
    }

    /**
     * Replaces without adding a back-stack entry and passes the bundle as arguments.
     */
    public boolean updateFragment(IEnum anumtemp, SActivity activity, Bundle bundle)
    {
        return updateFragWithBundle(anumtemp, false, activity, bundle);
    }

    public boolean updateFragment(IEnum anumtemp, SActivity activity)
    {

        return updateFragment(anumtemp, false, activity);

    }

    /**
     * Sets no arguments. With addToBackStack true, back navigation returns to the previous screen.
     */
    public boolean updateFragment(IEnum anumtemp, boolean addToBackStack, SActivity activity)
    {
        return updateFragWithBundle(anumtemp, addToBackStack, activity, null);
    }

    public boolean updateFragment(IEnum anumtemp, boolean addToBackStack, SActivity activity, Bundle bundle)
    {
        return updateFragWithBundle(anumtemp, addToBackStack, activity, bundle);
    }

    /**
     * Builds the fragment as updateFragment does but shows it in graph_container. Returns false
     * for tags that getFragment does not map.
     */
    public boolean updateFragmentDifferentContainer(ESFragTags notificationfragtags,SActivity activity)
    {
        SFragment fragment = getFragment(notificationfragtags);
        String fragTage = getFragTag(notificationfragtags);
        if (fragment != null)
        {
            replaceFragmentContainer(fragment, activity, fragTage);
            return true;
        }
        return false;
    }

    /**
     * Pops every entry asynchronously, so the change applies later, and the toolbar title is not
     * updated here.
     */
    public void clearBackStack(SActivity activity)
    {
        FragmentManager fm = getFragmentManager(activity);
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}
