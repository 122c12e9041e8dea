/*
 * Shows a full-screen block message from an AppStatus passed in the launching intent under
 * APP_STATUS. Tapping the update view sends the user to this app's store page. onCreate reads the
 * extra, fills the title and message views, and registers the activity itself as the click
 * listener.
 */
package com.branerix.mobile.presentation.appusage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.AppStatus;

public class BlockUsageActivity extends FragmentActivity implements View.OnClickListener {

   public static final String APP_STATUS = "appStatus";

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.block_usage_activity);

      // The extra must be present: a missing one leaves appStatus null, and reading its headline
      // on the next lines throws.
      AppStatus appStatus = (AppStatus)getIntent().getSerializableExtra(APP_STATUS);

      TextView title = (TextView) findViewById(R.id.title);
      title.setText(appStatus.headline);

      TextView message = (TextView) findViewById(R.id.message);
      message.setText(appStatus.message);

      findViewById(R.id.update).setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      String appPackageName = getApplicationContext().getPackageName();
      // The market: URI points at the store details page for this app's own package id.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
      try {
         startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // No store app is installed to open the page.
      }
   }
}
