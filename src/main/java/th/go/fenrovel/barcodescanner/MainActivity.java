package th.go.fenrovel.barcodescanner;

import android.os.Bundle;
import android.widget.TextView;

import app.akexorcist.barcodescanner.R;

/**
 * Checks the scanned code in Globalv.QR_CODE with Main's login_onclick and shows the service's
 * reply in txtResult. An empty code gets Main's alert.
 */
public class MainActivity extends Main {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		textView1 = (TextView) findViewById(R.id.txtResult);
		login_onclick(Globalv.QR_CODE);
	}
}
