/*
 * Checks DbSQLite on the Robolectric application's database. The table keeps at most one person,
 * and an insert or update replaces whoever was there. An insert with a null phone returns -1 and
 * leaves the table empty. ShowAllData gives rows as maps whose keys differ from the form's field
 * names.
 */
package th.go.fenrovel.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbSQLiteTest {

	private final DbSQLite db = new DbSQLite(RuntimeEnvironment.getApplication(), null, null, 0);

	@Test
	public void insertAndUpdateLeaveOnlyTheNewestPerson() {
		assertTrue(db.InsertData("0811111111", "Ann", "Lee", "ann@example.com", "1111111111111") > 0);
		assertTrue(db.InsertData("0822222222", "Bo", "Kim", "bo@example.com", "2222222222222") > 0);
		List<Customers> stored = db.ShowAllCustomers();
		// Two inserts leave one row, holding the second person, so InsertData replaces rather than
		// adds.
		assertEquals(1, stored.size());
		assertEquals("Bo", stored.get(0).getFName());

		assertTrue(db.UpdateData("0833333333", "Cy", "Tan", "cy@example.com", "3333333333333") > 0);
		stored = db.ShowAllCustomers();
		assertEquals(1, stored.size());
		assertEquals("0833333333", stored.get(0).getPhoneID());
		assertEquals("cy@example.com", stored.get(0).getEmail());

		// A null phone makes InsertData return -1, and the check below shows that Cy was removed
		// anyway.
		assertEquals(-1, db.InsertData(null, "Di", "Ng", "di@example.com", "4444444444444"));
		assertTrue(db.ShowAllCustomers().isEmpty());
	}

	@Test
	public void showAllDataKeysEachColumn() {
		db.InsertData("0812345678", "Ann", "Lee", "ann@example.com", "1234567890123");
		HashMap<String, String> row = db.ShowAllData().get(0);
		// Keys as asserted: CustomerID holds the phone, FullName the first name, NName the last
		// name, Address the email and Dicase the last field.
		assertEquals("0812345678", row.get("CustomerID"));
		assertEquals("Ann", row.get("FullName"));
		assertEquals("Lee", row.get("NName"));
		assertEquals("ann@example.com", row.get("Address"));
		assertEquals("1234567890123", row.get("Dicase"));
	}
}
