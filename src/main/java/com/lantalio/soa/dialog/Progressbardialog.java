/*
 * Title-less dialog that shows the progressbar layout and cannot be cancelled by the user; an
 * optional message replaces the synctext label's text.
 */
package com.lantalio.soa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.lantalio.soa.R;

public class Progressbardialog extends Dialog {
  Activity hostActivity;
  private String dialogtext;

  public Progressbardialog(Activity hostActivity) {
    super(hostActivity);
    this.hostActivity = hostActivity;
    // Null keeps the text that the layout gives synctext.
    this.dialogtext = null;
  }
  public Progressbardialog(Activity hostActivity, String dialogtext  ) {
    super(hostActivity);
    this.hostActivity = hostActivity;
    this.dialogtext = dialogtext;
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.progressbar);


    if(this.dialogtext != null ){
      ((TextView)findViewById(R.id.synctext)).setText(this.dialogtext);
    }
    // Neither a touch outside the dialog nor the back key closes it; only a dismiss call from code
    // does.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
  }

}
