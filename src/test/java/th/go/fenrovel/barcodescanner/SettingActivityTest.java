/*
 * Checks the app's navigation: SettingActivity's list items and the two buttons that every screen
 * carries. choose builds a new SettingActivity, clicks a list row and returns the Intent it
 * started. press does the same for a button found by its label. Each helper also asserts that the
 * screen it used finishes.
 */
package th.go.fenrovel.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import app.akexorcist.barcodescanner.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void eachMenuItemOpensItsScreen() {
		assertEquals(ViewActivity.class.getName(), choose(0).getComponent().getClassName());
		Intent about = choose(1);
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		// The About screen is built from the Intent that choose returned. findViewsWithText
		// matches contained text without regard to case, so exactly one view may hold "EMS Check".
		AboutActivity shown = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		ArrayList<View> name = new ArrayList<View>();
		shown.findViewById(android.R.id.content).findViewsWithText(name, "EMS Check", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, name.size());
	}

	@Test
	public void everyScreensButtonsOpenMainAndSettings() {
		Class<?>[] screens = { Main.class, SettingActivity.class, AboutActivity.class, RegisActivity.class };
		for (Class<?> screen : screens) {
			assertEquals(Main.class.getName(), press(screen, "หน้าหลัก"));
			assertEquals(SettingActivity.class.getName(), press(screen, "ตั้งค่า"));
		}
		// Only Main is checked for the ตรวจสอบ button, which opens MainActivity.
		assertEquals(MainActivity.class.getName(), press(Main.class, "ตรวจสอบ"));
	}

	private Intent choose(int position) {
		SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
		ListView menu = (ListView) setting.findViewById(R.id.lsvMain);
		shadowOf(menu).performItemClick(position);
		assertTrue(setting.isFinishing());
		return shadowOf(setting).getNextStartedActivity();
	}

	@SuppressWarnings("unchecked")
	private String press(Class<?> screen, String label) {
		Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
		// press clicks the first view whose text contains the label, so on a screen with two such
		// views only the first one found is tested.
		StartMain.press(activity, label);
		assertTrue(activity.isFinishing());
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
}
