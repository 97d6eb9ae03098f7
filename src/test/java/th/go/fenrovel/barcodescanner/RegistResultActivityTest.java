/*
 * Checks RegistResultActivity's SOAP registration against a local EmsService server. The server's
 * users list records each user sent, and a user's member id is its place in that list, counting
 * from 1. setUp points Globalv.SERVICE_URL at the server, fills the name, phone and email globals,
 * and writes "7" to the cache file the activity reads as the user's ID. Globalv.page must be
 * "regist" for anything to be sent.
 */
package th.go.fenrovel.barcodescanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.akexorcist.barcodescanner.R;

import emsservice.EmsService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistResultActivityTest {

	private EmsService service;
	private File idFile;

	@Before
	public void setUp() throws Exception {
		service = new EmsService();
		Globalv.SERVICE_URL = service.registerUrl;
		Globalv.strNAME = "AnnLee";
		Globalv.strTEL = "0812345678";
		Globalv.strEMAIL = "ann@example.com";
		idFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wpta_temp_file1.txt");
		// The file's text becomes strPID in the request, as the first test's sent user shows.
		Files.write(idFile.toPath(), "7".getBytes(StandardCharsets.UTF_8));
	}

	@After
	public void tearDown() {
		service.stop();
	}

	@Test
	public void registrationShowsTheNewMemberIdSavesItAndOpensMain() throws Exception {
		Globalv.page = "regist";
		RegistResultActivity result = Robolectric.buildActivity(RegistResultActivity.class).setup().get();
		assertEquals("1", StartMain.waitForText(result, R.id.txtResult, "Waiting..."));
		assertArrayEquals(new String[] { "AnnLee", "7", "0812345678", "ann@example.com" }, service.users.get(0));
		// The new member id "1" replaces the "7" in the file.
		assertEquals("1", new String(Files.readAllBytes(idFile.toPath()), StandardCharsets.UTF_8));
		assertEquals(Main.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
		assertEquals("", Globalv.page);
	}

	@Test
	public void aFirstRegistrationSendsTheIdCardAndAFailedOneIsNoSuccess() throws Exception {
		// Without the file, Globalv.MB_ID is sent as strPID instead.
		idFile.delete();
		Globalv.MB_ID = "1234567890123";
		Globalv.page = "regist";
		RegistResultActivity first = Robolectric.buildActivity(RegistResultActivity.class).setup().get();
		assertEquals("1", StartMain.waitForText(first, R.id.txtResult, "Waiting..."));
		assertEquals("1234567890123", service.users.get(0)[1]);
		shadowOf(first).clearNextStartedActivities();

		// The check URL answers with plain text rather than a SOAP envelope, so the call fails;
		// txtResult ends empty and no screen is started.
		Globalv.SERVICE_URL = service.checkUrl;
		Globalv.page = "regist";
		RegistResultActivity failed = Robolectric.buildActivity(RegistResultActivity.class).setup().get();
		assertEquals("", StartMain.waitForText(failed, R.id.txtResult, "Waiting..."));
		assertNull(shadowOf(failed).getNextStartedActivity());
	}

	@Test
	public void withPageEmptyNothingIsSent() throws Exception {
		Globalv.page = "";
		RegistResultActivity result = Robolectric.buildActivity(RegistResultActivity.class).setup().get();
		// If the text never leaves "Waiting...", waitForText returns only at its 10-second
		// deadline.
		StartMain.waitForText(result, R.id.txtResult, "Waiting...");
		assertTrue(service.users.isEmpty());
	}
}
