/*
 * Shows the about layout and offers two buttons that each replace this screen with another: the
 * launcher Main or SettingActivity.
 */
package th.go.fenrovel.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.akexorcist.barcodescanner.R;

/**
 * About screen, opened from the settings menu.
 */
public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}

	public void btnMain_onClick(View v) {
		Intent myIntent = new Intent(this, Main.class);
		startActivity(myIntent);
		// Finishing takes About off the back stack, so Back from the next screen does not return
		// here.
		finish();
	}
	public void btnSetting_onClick(View v) {
		Intent myIntent = new Intent(this, SettingActivity.class);
		startActivity(myIntent);
		finish();
	}
}
