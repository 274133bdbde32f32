/*
 * Abstract base activity that gives its subclasses a custom toolbar, slide transitions and back
 * navigation; each subclass supplies its Toolbar through getToolbar. initToolbar plays the enter
 * animation, installs the toolbar as the action bar, hides the built-in title in favour of the
 * toolbar_title TextView, and sets the status-bar window flags. The activity also keeps a weak
 * reference to a ScreenOrientation task. onRetainCustomNonConfigurationInstance hands that
 * reference back while the task is still running, so the task can survive a configuration change.
 */
package com.lantalio.soa.base;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lantalio.soa.R;
import com.lantalio.soa.callback.ScreenOrientation;
import com.lantalio.soa.supportfiles.SFragmentManager;

import java.lang.ref.WeakReference;

/**
 * <p>
 * This Class {@link SActivity} extends AppCompatActivity
 * </p>
 */

@SuppressWarnings({"Unused, unchecked"})
public abstract class SActivity extends AppCompatActivity {

    TextView toolbarTitle; // To Denote the Page Title
    Bundle savedInstanceBundle;

    // Held weakly, so the task can be collected once nothing else references it. The referent must
    // be an AsyncTask, because onRetainCustomNonConfigurationInstance casts it to one.
    WeakReference<ScreenOrientation> asyncTask;

    // Makes the Status bar Transparent
    private void initMaterialToolbar() {
        // On KitKat and later the translucent flag is cleared so content is not drawn under the
        // status bar. On Lollipop and later the window is allowed to paint the system bar
        // background itself.
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    protected void pullInRight(){
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    // Setting up the base Toolbar
    protected void initToolbar(boolean isTitleNeeded) {
        // show transition animation
        pullInRight();
        // get Toolbar View Object
        Toolbar toolbar = getToolbar();

        // Setting Up Tool bar Title
        toolbarTitle = findViewById(R.id.toolbar_title);

        // set toolbar
        setSupportActionBar(toolbar);
        // Only the custom toolbar_title view shows text, so the action bar's default title is
        // turned off.
        if(toolbar != null && getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        initMaterialToolbar();
    }

    public WeakReference<ScreenOrientation> getAsyncTask() {
        return asyncTask;
    }

    public Bundle getSavedInstanceBundle() {
        return savedInstanceBundle;
    }

    public abstract Toolbar getToolbar();

    public void goBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Checks currently Where the user is Present and Moves to the
        // Previous Screen
        if (fragmentManager.getBackStackEntryCount() != 0) {
            // Pops only when the back stack has entries, so the first screen is not popped here.
            SFragmentManager
                    .getInstance()
                    .popBackStack(this, null);
            Log.e("Check count", 	"fragment count = " + fragmentManager.getBackStackEntryCount());
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Returns the reference only while its task still exists and has not FINISHED; otherwise
        // it returns null and nothing is retained.
        if (asyncTask == null)					    return null;
        if (asyncTask.get() == null)			    return null;
        if (((AsyncTask) asyncTask.get()).getStatus() == AsyncTask.Status.FINISHED)	return null;
        return asyncTask;
    }

    public void pullInLeft(){
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    public void setAsyncTask(WeakReference<ScreenOrientation> asyncTask) {
        this.asyncTask = asyncTask;
    }

    public void setSavedInstanceBundle(Bundle savedInstanceBundle) {
        this.savedInstanceBundle = savedInstanceBundle;
    }

    // toolbarTitle is set only by initToolbar, so a title set before initToolbar runs, or in a
    // layout without toolbar_title, is silently ignored. A null value is ignored as well.
    public void setToolbarTitle(String toolbarTitleVal) {
        if(toolbarTitle != null) {
            if(toolbarTitleVal != null) toolbarTitle.setText(toolbarTitleVal);
        }
    }

    public void setToolbarTitleSize(String toolbarTitleVal) {
        if(toolbarTitle != null) {
            if (toolbarTitleVal != null) {
                // Shrinks the title to 15sp before setting the text, and that size stays in effect
                // for later setToolbarTitle calls.
                toolbarTitle.setTextSize(15f);
                toolbarTitle.setText(toolbarTitleVal);
            }
        }
    }
}
