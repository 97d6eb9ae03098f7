package th.go.fenrovel.barcodescanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.akexorcist.barcodescanner.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import emsservice.EmsService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start under Robolectric, against the EMS service stand-in on 127.0.0.1: the launcher
 * Main scans a picture of a registered vehicle's QR code, and MainActivity shows the service's
 * answer. Run it with: mvn -B test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

	@Test
	public void start() throws Exception {
		EmsService service = new EmsService();
		service.addVehicle("EMS-0001", "EMS-0001: ambulance 1 of the example hospital, on duty");
		Globalv.CHKEMSVEH_URL = service.checkUrl;
		Globalv.SERVICE_URL = service.registerUrl;

		Main main = Robolectric.buildActivity(Main.class).setup().get();
		takePicture(main, "EMS-0001");
		Intent next = scan(main);
		System.out.println("Main scanned: " + text(main, R.id.textView1));
		MainActivity checked = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("MainActivity shows: " + waitForText(checked, R.id.txtResult, ""));
		service.stop();
	}

	/** Puts a picture of a QR code holding text, or of no code at all when text is null, before the camera. */
	static void takePicture(Context context, String text) throws Exception {
		BufferedImage picture = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		BitMatrix code = text == null ? new BitMatrix(200) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		for (int y = 0; y < 200; y++) {
			for (int x = 0; x < 200; x++) {
				picture.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xffffff);
			}
		}
		ImageIO.write(picture, "png", new File(context.getCacheDir(), "camera.png"));
	}

	/** Presses Main's scan button, runs the scanner it starts and hands its result back to Main; returns what Main starts next. */
	static Intent scan(Main main) {
		main.findViewById(R.id.button1).performClick();
		Intent scanIntent = shadowOf(main).getNextStartedActivity();
		ActivityController<CaptureActivity> capture = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup();
		shadowOf(main).receiveResult(scanIntent, shadowOf(capture.get()).getResultCode(), shadowOf(capture.get()).getResultIntent());
		return shadowOf(main).getNextStartedActivity();
	}

	/** Lets the background work end and the main looper run until the view's text is no longer from; returns the text. */
	static String waitForText(Activity activity, int id, String from) throws InterruptedException {
		TextView view = (TextView) activity.findViewById(id);
		long deadline = System.currentTimeMillis() + 10000;
		do {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		} while (view.getText().toString().equals(from) && System.currentTimeMillis() < deadline);
		return view.getText().toString();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Presses the button that shows label on the activity's screen. */
	static void press(Activity activity, String label) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}
}
