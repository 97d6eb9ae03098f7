/*
 * Fills RegisActivity's five fields through submit, then checks what DbSQLite holds and which
 * screen opens. The tests expect the database to start with nobody stored. A valid form is stored
 * and hands over to ViewActivity. A bad phone, email or edtDiscase value marks its EditText with
 * an error and stores nothing. A stored person is read back into the form.
 */
package th.go.fenrovel.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import app.akexorcist.barcodescanner.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisActivityTest {

	/**
	 * This order is the order of submit's values and of the person array in
	 * aStoredPersonFillsTheForm.
	 */
	private static final int[] FIELDS = { R.id.edtPhoneID, R.id.edtFName, R.id.edtLName, R.id.edtEmail, R.id.edtDiscase };

	private final DbSQLite db = new DbSQLite(RuntimeEnvironment.getApplication(), null, null, 0);

	@Test
	public void aValidFormIsStoredAndOpensTheList() {
		RegisActivity regis = Robolectric.buildActivity(RegisActivity.class).setup().get();
		submit(regis, "0812345678", "Ann", "Lee", "ann@example.com", "1234567890123");
		assertNull(field(regis, R.id.edtEmail).getError());
		List<Customers> stored = db.ShowAllCustomers();
		assertEquals(1, stored.size());
		assertEquals("0812345678", stored.get(0).getPhoneID());
		assertEquals("1234567890123", stored.get(0).getDiscase());
		assertEquals(ViewActivity.class.getName(), shadowOf(regis).getNextStartedActivity().getComponent().getClassName());
		assertTrue(regis.isFinishing());
	}

	@Test
	public void badFieldsGetTheirErrorsAndAShortPhoneStoresNothing() {
		RegisActivity regis = Robolectric.buildActivity(RegisActivity.class).setup().get();
		field(regis, R.id.edtDiscase).setText("123456789012");
		// Thirteen digits pass, and twelve already get an error while typing, before any click.
		assertNotNull(field(regis, R.id.edtDiscase).getError());
		// The phone has nine digits where the valid one has ten, and the email has nothing after
		// the at sign.
		submit(regis, "081234567", "Ann", "Lee", "ann@", "1234567890123");
		assertNotNull(field(regis, R.id.edtPhoneID).getError());
		assertNotNull(field(regis, R.id.edtEmail).getError());
		assertTrue(db.ShowAllCustomers().isEmpty());
		assertNull(shadowOf(regis).getNextStartedActivity());
	}

	@Test
	public void aStoredPersonFillsTheForm() {
		String[] person = { "0812345678", "Ann", "Lee", "ann@example.com", "1234567890123" };
		db.InsertData(person[0], person[1], person[2], person[3], person[4]);
		RegisActivity regis = Robolectric.buildActivity(RegisActivity.class).setup().get();
		for (int i = 0; i < FIELDS.length; i++) {
			assertEquals(person[i], field(regis, FIELDS[i]).getText().toString());
		}
	}

	private static void submit(RegisActivity regis, String... values) {
		for (int i = 0; i < FIELDS.length; i++) {
			field(regis, FIELDS[i]).setText(values[i]);
		}
		// Clicking cmdAdd runs the form's validation and saving.
		regis.findViewById(R.id.cmdAdd).performClick();
	}

	private static EditText field(RegisActivity regis, int id) {
		return (EditText) regis.findViewById(id);
	}
}
