/*
 * Drives the launcher Main and MainActivity against a local EmsService HTTP server. setUp points
 * Globalv.CHKEMSVEH_URL at the server before Main is built, and tearDown stops the server. Scans
 * go through StartMain: it writes a PNG with or without a QR code, presses Main's scan button and
 * feeds the scanner's result back to Main.
 */
package th.go.fenrovel.barcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.akexorcist.barcodescanner.R;

import emsservice.EmsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private EmsService service;
	private Main main;

	@Before
	public void setUp() throws Exception {
		service = new EmsService();
		Globalv.CHKEMSVEH_URL = service.checkUrl;
		main = Robolectric.buildActivity(Main.class).setup().get();
	}

	@After
	public void tearDown() {
		service.stop();
	}

	@Test
	public void scanShowsTheCodeAndOpensMainActivity() throws Exception {
		StartMain.takePicture(main, "EMS-0002");
		Intent next = StartMain.scan(main);
		// Main shows the scanned text, the barcode format and zxing's parsed type, one per line.
		assertEquals("EMS-0002\nQR_CODE\nTEXT", StartMain.text(main, R.id.textView1));
		assertEquals("EMS-0002", Globalv.QR_CODE);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void scanOfAPictureWithNoCodeClearsTheText() throws Exception {
		((TextView) main.findViewById(R.id.textView1)).setText("EMS-0002");
		StartMain.takePicture(main, null);
		// With no code the scanner cancels, Main starts nothing, and the text set above is
		// emptied.
		assertNull(StartMain.scan(main));
		assertEquals("", StartMain.text(main, R.id.textView1));
	}

	@Test
	public void emergencyCallDials1669() {
		StartMain.press(main, "โทร 1669");
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:1669", call.getDataString());
	}

	@Test
	public void mainActivityShowsTheServiceAnswerForTheCode() throws Exception {
		// The code holds a space, a slash and a Thai letter. The answer matches only if the query
		// reaches the server in a form that its URL decoding turns back into the same code.
		service.addVehicle("EMS 0003/ก", "ambulance 3");
		Globalv.QR_CODE = "EMS 0003/ก";
		MainActivity checked = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("ambulance 3", StartMain.waitForText(checked, R.id.txtResult, ""));
	}

	@Test
	public void mainActivityWithAnEmptyCodeAlertsAndSendsNothing() throws Exception {
		Globalv.QR_CODE = "";
		MainActivity checked = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// The sleep and idle give any request the empty code might have started time to answer;
		// txtResult staying empty shows that no answer arrived.
		Thread.sleep(500);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("", StartMain.text(checked, R.id.txtResult));
	}
}
