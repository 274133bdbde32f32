/*
 * Fragment for the approved-claims tab that inflates its layout and gives its RecyclerView a
 * vertical LinearLayoutManager; updateUI only writes a log line.
 */
package com.lantalio.soa.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantalio.soa.R;
import com.lantalio.soa.base.SFragment;

public class CalimApprovedTab extends SFragment {
    RecyclerView recyclerView;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public CalimApprovedTab() {
        // Required empty public constructor
    }

    /**
     * Factory that stores the two strings under "param1" and "param2" in the argument bundle,
     * which the system keeps when it re-creates the fragment.
     */
    public static CalimApprovedTab newInstance(String param1, String param2) {
        CalimApprovedTab fragment = new CalimApprovedTab();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_calim_approved_tab, container, false);
        // The list is looked up in the inflated view because that view is not attached to the
        // container yet (attachToRoot is false).
        recyclerView =  rootView.findViewById(R.id.claim_approved_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    public void updateUI() {
        Log.d("updateUI", "updateUI");
    }
}
