/*
 * Builds and immediately shows a multi-choice dialog over the given items that cannot be
 * cancelled. Checked indices are tracked as strings in listPosition and as flags in checkedItem;
 * both are the caller's own list and array, changed in place. OK maps each stored index to its
 * item and passes both lists to FilterCallable.showList. Clear All resets everything, then calls
 * clearAllFilter followed by setAdapter with an empty list. Cancel only dismisses the dialog, so
 * any toggles made before it remain in the shared list and array.
 */
package com.lantalio.soa.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FilterDialog {
    private List<String> listPosition = new ArrayList<>();
    private List<String> selectedList = new ArrayList<>();
    Activity activity;
    FilterCallable callback;
    private boolean[] checkedItem;
    String[] items;

    public FilterDialog(List<String> listPosition, FilterCallable callback, Activity activity
            , String[] items, boolean[] checkedItem) {
        this.items = items;
        this.checkedItem = checkedItem;
        this.activity = activity;
        this.callback = callback;
        this.listPosition = listPosition;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setCancelable(false);
        builder.setMultiChoiceItems(items, checkedItem, (dialog, which, isChecked) -> selectingFilter(isChecked, which));
        builder.setPositiveButton("OK", (dialog, which) -> {
            selectedList.clear();
            for (int i = 0; i < listPosition.size(); i++) {
                // Indices are stored in the order the items were checked, so selectedList follows
                // that order rather than the order of items.
                int t = Integer.parseInt(listPosition.get(i));
                selectedList.add(items[t]);
            }
            callback.showList(selectedList, listPosition);
            dialog.dismiss();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.setNeutralButton("Clear All", (dialog, which) -> {
            // The dialog is dismissed before clearAll runs, so the callbacks fire after the dialog
            // has closed.
            dialog.dismiss();
            clearAll();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void clearAll() {
        for (int i = 0; i < checkedItem.length; i++) {
            checkedItem[i] = false;
        }
        listPosition.clear();
        selectedList.clear();
        callback.clearAllFilter(checkedItem);
        callback.setAdapter(selectedList);
    }


    /**
     * Checking an item adds its index, or removes it if the index is already stored. Unchecking
     * removes the index, except when fewer than two are stored, in which case everything is
     * cleared. For example, with ["0","3"], unchecking 3 leaves ["0"], and then unchecking 0 calls
     * clearAll.
     */
    private void selectingFilter(boolean isChecked, int which) {
        checkedItem[which] = isChecked;
        if (isChecked) {
            if (!listPosition.contains(String.valueOf(which))) {
                listPosition.add(String.valueOf(which));
            } else {
                listPosition.remove(String.valueOf(which));
            }
        } else {
            if ((listPosition.size()) < 2) {
                clearAll();
            } else {
                if (listPosition.contains(String.valueOf(which))) {
                    listPosition.remove(String.valueOf(which));
                }
            }
        }
    }

    public void show() {
        Log.d("show", "");
    }

    public interface FilterCallable {
        void clearAllFilter(boolean[] checkedItem);

        void setAdapter(List<String> selectedList);

        void showList(List<String> selectedList, List<String> listPosition);
    }
}
