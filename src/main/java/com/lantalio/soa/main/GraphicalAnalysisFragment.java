/*
 * Shows a screen with a bottom navigation bar and an "Under Development" snackbar, and lets the
 * device choose the orientation. When the layout is built, the bar's shifting animation is
 * switched off through reflection before this fragment is registered as its item listener. Picking
 * any of the five items clears the fragment back stack; no other content is shown.
 */
package com.lantalio.soa.main;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.snackbar.TSnackbar;
import com.lantalio.soa.supportfiles.ESFragTags;
import com.lantalio.soa.supportfiles.SFragmentManager;

import java.lang.reflect.Field;

public class GraphicalAnalysisFragment extends SFragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Uses reflection to set the private mShiftingMode flag of the bar's first child to false,
     * then turns shifting off on each item view. A missing field or denied access is only logged,
     * and the bar keeps its default behaviour.
     */
    @SuppressLint("RestrictedApi")
    void disableShiftMode(BottomNavigationView navigationView)
    {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);
        try {
            Field shiftMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftMode.setAccessible(true);
            shiftMode.setBoolean(menuView, false);
            shiftMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                // Each child of the menu view is assumed to be an item view; re-applying the
                // checked state forces the item to redraw without shifting.
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        }
        catch (NoSuchFieldException e) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
        }
        catch (IllegalAccessException e) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Undoes the fixed orientation that report screens such as the landscape closing-stock
        // screen request.
        getSFragmentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_graphical_analysis, container, false);

        BottomNavigationView bottomNavigationView = (BottomNavigationView) view.findViewById(R.id.bottom_navigation);
        // Shifting is turned off before the listener is attached, so the adjusted items are
        // already in place when the first selection arrives.
        disableShiftMode(bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        View coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        TSnackbar snackbar = TSnackbar.make(coordinatorLayout, "Under Development", TSnackbar.LENGTH_LONG);
        snackbar.show();
        return view;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ESFragTags estag = null;
        // Items one and two map to the chart tag and three to five to the message tag; the tag
        // only decides whether the back stack is cleared.
        switch (item.getItemId()){
            case R.id.one:
            case R.id.two:
                estag = ESFragTags.CHART;
                break;
            case R.id.three:
            case R.id.four:
            case R.id.five:
                estag = ESFragTags.MESSAGE;
                break;
        }
        if (null != estag) {
            SFragmentManager.getInstance().clearBackStack(getSFragmentActivity());
        }
        // Returning true for every item, known or not, lets the bar show it as selected.
        return true;
    }
    @Override
    public void updateUI() {
        Log.e("updateUI", "");
    }
}
