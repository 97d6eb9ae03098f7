/*
 * Checks ViewActivity's two cases. With nobody in DbSQLite it starts RegisActivity and finishes at
 * once. With one stored person it stays and lists that person. The row is built straight from the
 * list's adapter, and its five TextViews are matched to the stored values in order.
 */
package th.go.fenrovel.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import app.akexorcist.barcodescanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

	@Test
	public void withNobodyStoredItOpensTheRegistrationForm() {
		ViewActivity view = Robolectric.buildActivity(ViewActivity.class).setup().get();
		assertEquals(RegisActivity.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
		assertTrue(view.isFinishing());
	}

	@Test
	public void itListsTheStoredPerson() {
		new DbSQLite(RuntimeEnvironment.getApplication(), null, null, 0)
				.InsertData("0812345678", "Ann", "Lee", "ann@example.com", "1234567890123");
		ViewActivity view = Robolectric.buildActivity(ViewActivity.class).setup().get();
		// No redirect is started when someone is stored.
		assertNull(shadowOf(view).getNextStartedActivity());
		ListView list = (ListView) view.findViewById(R.id.lsvCustomers);
		assertEquals(1, list.getAdapter().getCount());
		// A null convertView makes the adapter build a new row, so the row does not need to be on
		// screen.
		View row = list.getAdapter().getView(0, null, list);
		int[] ids = { R.id.tvCustomerID, R.id.tvFullName, R.id.tvNName, R.id.tvAddress, R.id.tvDicase };
		String[] shown = { "0812345678", "Ann", "Lee", "ann@example.com", "1234567890123" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(shown[i], ((android.widget.TextView) row.findViewById(ids[i])).getText().toString());
		}
	}
}
