/*
 * Sends the registration gathered by RegisActivity to a SOAP web service and shows the reply.
 * onCreate reads a cache file that may hold the ID saved by an earlier successful call, lets it
 * replace Globalv.MB_ID, then starts AsyncCallWS. The task runs Regist_user off the UI thread to
 * fill the static strRet, and onPostExecute shows it. A non-empty reply becomes the new MB_ID, is
 * written back to the same cache file and leads to the main screen, so the file carries the
 * returned ID from one run to the next.
 */
package th.go.fenrovel.barcodescanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.akexorcist.barcodescanner.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

@SuppressLint("NewApi")
public class RegistResultActivity extends Activity  {

	EditText etContent;
	Button btnSubmit;

	TextView txtResult;
	TextView txtv2;

	File tempFile;
	private final String TEMP_FILE_NAME = "wpta_temp_file1.txt";

	/**
	 * Static, so the last reply outlives this activity instance and is what onPostExecute shows
	 * when no call is made.
	 */
	private static String strRet;
	private static String strRet1;
	private static String strRet2;
	private static String strRet3;
	private static String strRet4;
	private List<Operation> _Operation;
	String NAMESPACE = "";
	String URL = "";
	String SOAP_ACTION = "";
	String METHOD_NAME ="";
	String state = "";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registresult);
		txtResult = (TextView) findViewById(R.id.txtResult);
		//Open Temp text file
		File cDir = getBaseContext().getCacheDir();
		tempFile = new File(cDir.getPath() + "/" + TEMP_FILE_NAME);
		//fetch data from a temporarily text file
		StringBuilder text = new StringBuilder();
		try {
			BufferedReader bReader = new BufferedReader(new FileReader(tempFile));  
			String strLine;
			// Lines are appended with no separator, so a file with lines "12" and "34" yields
			// "1234".
			while( (strLine=bReader.readLine() ) != null  ) {
				text.append(strLine);
			}
			bReader.close();
		} catch (FileNotFoundException e) {
			// A missing file, as before the first successful registration, is only logged and text
			// stays empty.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// This replaces the MB_ID set before this screen opened, unless the file is missing or
		// empty.
		if (text.length() > 0) {
			Globalv.MB_ID = ""+ text;  
		}
		 
		AsyncCallWS task = new AsyncCallWS();
         task.execute();
	}

	public void btnMain_onClick(View v) {
        Intent myIntent = new Intent(this, Main.class);
        startActivity(myIntent);   
        finish();
	}
	public void btnSetting_onClick(View v) {
        Intent myIntent = new Intent(this, SettingActivity.class);
        startActivity(myIntent);   
        finish();
	}

	private class AsyncCallWS extends AsyncTask<String, Void, Void> {
		@Override
		protected Void doInBackground(String... params) {

			// Globalv.page is set to "regist" by the registration form. Clearing it after one call
			// means a later open of this screen skips the service and shows whatever strRet
			// already holds.
			if(!Globalv.page.isEmpty()) {
				Regist_user();
				Globalv.page = "";
			}

			return null;
		}
		@Override
		protected void onPreExecute() {
			txtResult.setText("Waiting...");	
		}

		@Override
		protected void onPostExecute(Void result)   {
			//result of regist
			txtResult.setText(strRet);	

			// A null or empty reply, which includes any failed call, stops here and the user stays
			// on this screen.
			if (strRet == null || strRet.isEmpty()) {
				
			} else {
				Globalv.MB_ID = strRet;

				//write to temporarily text file
				try {  
					// FileWriter replaces the file contents, so the cache holds just the latest
					// returned ID.
					FileWriter writer = new FileWriter(tempFile);  
					writer.write(strRet);  
					writer.close();
					Toast.makeText(getBaseContext(), "Temporarily saved contents in " + tempFile.getPath(), Toast.LENGTH_LONG).show();
				} catch (IOException e) {  
					e.printStackTrace();  
				}  

				Toast.makeText(RegistResultActivity.this, "ขอบคุณที่ลงทะเบียนกับ Example Health !!!", Toast.LENGTH_SHORT).show();
				Intent i = new Intent(RegistResultActivity.this,Main.class);
				startActivityForResult(i, 1);
			}


		}
		@Override
		protected void onProgressUpdate(Void... values) {
		}
	}



	/**
	 * Runs on the task's background thread. It builds a SOAP 1.1 envelope in dotNet mode, with the
	 * SOAPAction being the namespace followed directly by the method name.
	 */
	public void Regist_user() {

		URL = Globalv.SERVICE_URL;

		NAMESPACE = "http://tempuri.org/";
		METHOD_NAME = "Register_User";
		SOAP_ACTION = NAMESPACE + METHOD_NAME;

		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		request.addProperty("strNames", Globalv.strNAME);
		request.addProperty("strPID", Globalv.MB_ID);
		request.addProperty("strCUS_TEL", Globalv.strTEL);
		request.addProperty("strE_MAIL", Globalv.strEMAIL);

		request.addProperty("appid", "YOUR_APP_ID");
		request.addProperty("key", "YOUR_API_KEY");

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

		try 
		{
			androidHttpTransport.call(SOAP_ACTION,envelope);
			// Any failure is printed and clears the static strRet, so it shows no success.
			SoapObject response = (SoapObject) envelope.bodyIn;
			// Only the second property of the reply survives as strRet; a reply with fewer than
			// two properties throws and lands in the catch.
			strRet = response.getProperty(0).toString();
			strRet = response.getProperty(1).toString();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			strRet = null;
		}

	}
}
