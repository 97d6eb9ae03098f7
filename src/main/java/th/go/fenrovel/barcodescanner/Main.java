/*
 * Home screen that starts a QR scan and reacts to its result. Pressing button1 starts
 * CaptureActivity for a result under REQUEST_QR_SCAN. onActivityResult then copies the decoded
 * text into Globalv.QR_CODE, where other screens can read it, opens MainActivity and finishes this
 * screen. login_onclick can instead send the code to the vehicle-check web service through
 * RequestTask, which is given this class as its AsyncTaskListener and so reports back through
 * onTaskComplete. The other click handlers, matched by name from the layout, switch screens or
 * place a phone call.
 */
package th.go.fenrovel.barcodescanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.akexorcist.barcodescanner.R;

import com.google.zxing.client.android.CaptureActivity;

public class Main  extends Activity implements AsyncTaskListener{
	TextView textView1;
	/**
	 * Request code used both when starting the scan and to recognise its reply in
	 * onActivityResult.
	 */
	public static final int REQUEST_QR_SCAN = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        
        textView1 = (TextView)findViewById(R.id.textView1);
    	
	    Button button1=(Button)findViewById(R.id.button1);
	    button1.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	            Intent intent = new Intent(getApplicationContext(), CaptureActivity.class);
	            startActivityForResult(intent, REQUEST_QR_SCAN);
	        }
	    });
    }
    
   public void EMScall_onClick(View v){
    	
    	// ACTION_CALL places the call at once instead of opening the dialer, which Android permits
    	// only when the app holds the CALL_PHONE permission.
    	Intent it = new Intent(Intent.ACTION_CALL);
    	it.setData(Uri.parse("tel:1669"));

    	startActivity(it);
    }
    public void btnMain_onClick(View v) {
		// Starting a new Main and finishing this one replaces the screen instead of stacking a
		// copy on top of it.
		Intent myIntent = new Intent(this, Main.class);startActivity(myIntent);finish();
    	}
    
    public void btnSetting_onClick(View v) {
		Intent myIntent = new Intent(this, SettingActivity.class);startActivity(myIntent);finish();
    	}
     
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_QR_SCAN && resultCode == RESULT_OK) {
            // The scanner returns its text and metadata in the CONTENT, FORMAT and TYPE extras,
            // and any extra that is missing reads as null.
            String contents = intent.getStringExtra("CONTENT");
            String format = intent.getStringExtra("FORMAT");
            String type = intent.getStringExtra("TYPE");
            textView1.setText(contents + "\n" + format + "\n" + type);
            Globalv.QR_CODE = contents;
           
            Intent myIntent = new Intent(this, MainActivity.class);
			startActivity(myIntent);
			finish();

        }
        else if(requestCode == REQUEST_QR_SCAN && resultCode == RESULT_CANCELED) {
            textView1.setText("");
        }
    }
 
 // Login Coding
    
	public void login_onclick ( String content) {

		String	QR_CODE    = content;
		String	AppId   = "YOUR_APP_ID";
        String	key =  "YOUR_API_KEY";
          
        	if ( QR_CODE.length() != 0 ) {

    			String Url = Globalv.CHKEMSVEH_URL;
    			// Only the QR code is URL-encoded; the app id and key are appended unchanged.
    			Url = Url + "?strQR_CODE="+Uri.encode(QR_CODE)+"&appid="+AppId+"&key="+key;

    			RequestTask request = new RequestTask(this);
    			//เรียกแบบ Async
    			request.execute(new String[] { Url });
        	} else {
        		alertMsg("ผิดพลาด", "กรุณาระบุชื่อผู้ใช้และรหัสผ่าน");
        	}

	}
	
	
	/**
	 * Listener callback for the request started in login_onclick; it shows the result text
	 * unchanged in textView1.
	 */
	public void onTaskComplete(String result) {
		textView1.setText(result);
	}

	public void GetSoap_onClick(View V){

    	Intent myIntent = new Intent(this, MainActivity.class);startActivity(myIntent);finish();

	}
     //method Alert Message
	    public void alertMsg(String strTitle, String strMsg)
		{
			AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
	        dlgAlert.setMessage(strMsg);
	        dlgAlert.setTitle(strTitle);
	        dlgAlert.setPositiveButton("OK", null);
	        dlgAlert.setCancelable(true);
	        dlgAlert.create().show();

	        dlgAlert.setPositiveButton("OK",new DialogInterface.OnClickListener() {
	               public void onClick(DialogInterface dialog,int which) {

	                    }
	              });
		}
}
