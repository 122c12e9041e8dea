/*
 * Hosts the full-screen image viewer. It reads the serialized watch details and the starting image
 * position from the launching intent, and on first creation only adds a WatchImageFragment to
 * content_frame, tagged with its simple class name. Back presses first notify that fragment, found
 * by the same tag, and then run the normal activity back handling.
 */
package com.branerix.mobile.presentation.obdalia;

import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BaseTrackerActivity;

public class WatchImageActivity extends BaseTrackerActivity {
	public static final String WATCH_IMAGE_POSITION = "watchImagePosition";
	public static final String WATCH_DETAILS = "obdaLia";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.watch_image_activity);
		ObdaLia obdaLia = (ObdaLia) getIntent().getSerializableExtra(WATCH_DETAILS);
		int position = getIntent().getIntExtra(WATCH_IMAGE_POSITION, 0);
		// Skipped when state is being restored, because the fragment manager re-adds the earlier
		// fragment itself and adding here would stack a second copy.
		if (savedInstanceState == null) {
			WatchImageFragment fragment = WatchImageFragment.getInstance(obdaLia, position);
			getSupportFragmentManager().beginTransaction()
					.add(R.id.content_frame, fragment, WatchImageFragment.class.getSimpleName())
					.commit();
		}
	}

	@Override
	public void onBackPressed() {
		WatchImageFragment fragment = (WatchImageFragment) getSupportFragmentManager().findFragmentByTag(WatchImageFragment.class.getSimpleName());
		if (fragment != null) {
			fragment.onBackPressed();
		}
		super.onBackPressed();
	}
}
