/*
 * Shows bulletin board messages from the local Room database in a vertical list, or a snackbar
 * when there are none. onCreateView opens the database and sets up the list, then calls setAdapter
 * to fill it. updateUI and a result with request code 4 both query the database again and rebuild
 * the list.
 */
package com.lantalio.soa.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantalio.soa.R;
import com.lantalio.soa.adapter.BulletInAdapter;
import com.lantalio.soa.base.SFragment;
import com.lantalio.soa.model.dml.BulletinBoardInfoListTable;
import com.lantalio.soa.model.dml.SOARoomDatabase;
import com.lantalio.soa.snackbar.TSnackbar;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends SFragment {

    RecyclerView messageList;
    CoordinatorLayout messageContent;
    private BulletInAdapter adapter;
    private List<BulletinBoardInfoListTable> bulletinBoard;
    private SOARoomDatabase soaRoomDatabase;

    public MessageFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a new adapter only when the query returns a non-null, non-empty list. Otherwise the
     * previous adapter stays attached and a long snackbar says no messages were found. The
     * database handle from onCreateView must already be set.
     */
    private void setAdapter() {
        bulletinBoard = new ArrayList<>();
        List<BulletinBoardInfoListTable> bulletinBoardInfoListTables = soaRoomDatabase.getBulletinBoardInfoListDAO().getMessagelist();

        bulletinBoard = soaRoomDatabase.getBulletinBoardInfoListDAO().getMessagelist();
        if (bulletinBoard != null && !bulletinBoard.isEmpty()) {
            adapter = new BulletInAdapter(getActivity(), bulletinBoard);
            messageList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else
            TSnackbar.make(messageContent,getResources().getString(R.string.no_messages_found),BaseTransientBottomBar.LENGTH_LONG).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 reloads the list without the empty check used in setAdapter. The adapter
        // is replaced even for an empty result, and no snackbar is shown.
        if (requestCode == 4) {
            Log.v("", "onActivityResult Calledd===>>>");
            bulletinBoard = new ArrayList<>();
            bulletinBoard = soaRoomDatabase.getBulletinBoardInfoListDAO().getMessagelist();
            adapter = new BulletInAdapter(getActivity(), bulletinBoard);
            messageList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // The handle is created before setAdapter runs below, because setAdapter queries it
        // straight away.
        soaRoomDatabase = SOARoomDatabase.databaseBuilder(getContext());
        messageContent = (CoordinatorLayout) view.findViewById(R.id.message_content);
        messageList = (RecyclerView) view.findViewById(R.id.messages_list);
        messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off both directly and through ViewCompat, so the list does
        // not pass its scroll events on to an enclosing scrolling parent.
        messageList.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(messageList, false);
        setAdapter();
        return view;
    }

    /**
     * Refreshes by running the same query and empty-list handling as the first load.
     */
    @Override
    public void updateUI() {
        setAdapter();
    }
}
