package com.lantalio.soa.base;

import android.support.v4.app.Fragment;

/**
 * <p>
 * This Class {@link SFragment} extends Fragment
 * </p>
 */

@SuppressWarnings({"Unused, unchecked"})
public abstract class SFragment extends Fragment {

  // Returns null when detached. The cast throws if the host is not an SActivity.
  public SActivity getSFragmentActivity() {
    return (SActivity) getActivity();
  }

  // Each fragment refreshes its own views here.
  public abstract void updateUI();

}
