/*
 * Stand-in for the barcode scanner's CaptureActivity. The camera is a device that can't be had here,
 * so its picture is the image file camera.png in the app's cache dir. The picture is decoded with
 * zxing core and the activity finishes at once: RESULT_OK with the extras CONTENT (the text), FORMAT
 * (the barcode format) and TYPE (zxing's parsed result type), or RESULT_CANCELED when there is no
 * picture or no code in it.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;

public class CaptureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		Bitmap picture = BitmapFactory.decodeFile(new File(getCacheDir(), "camera.png").getPath());
		if (picture != null) {
			int width = picture.getWidth();
			int height = picture.getHeight();
			int[] pixels = new int[width * height];
			picture.getPixels(pixels, 0, width, 0, 0, width, height);
			try {
				Result result = new MultiFormatReader().decode(
						new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
				Intent data = new Intent();
				data.putExtra("CONTENT", result.getText());
				data.putExtra("FORMAT", result.getBarcodeFormat().toString());
				data.putExtra("TYPE", ResultParser.parseResult(result).getType().toString());
				setResult(RESULT_OK, data);
			} catch (NotFoundException e) {
				// no code in the picture: the scan stays cancelled
			}
		}
		finish();
	}
}
