/*
 * Registration form for a customer record. On open it fills the fields from the local SQLite
 * store, and on Add it saves them and may pass them on to the registration screen. Text watchers
 * on the email, ID-card and phone fields mark bad input with an error as the user types, while the
 * Add handler applies its own length checks. A save first tries an insert, and only when that
 * gives no positive result does it try an update. It then copies the values into the shared
 * Globalv fields and opens RegistResultActivity, which reads them.
 */
package th.go.fenrovel.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.akexorcist.barcodescanner.R;

import java.io.File;
import java.util.List;

public class RegisActivity extends Activity  {

	EditText etContent;

	File tempFile;
	private final String TEMP_FILE_NAME = "wpta_temp_file1.txt";
	private EditText 				email;
	private EditText 				IDcard;
	private EditText 				PhoneID;
	private String 					valid_email;
	private String 					valid_IDcard;
	private String 					valid_PhoneID;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regis);

		DbSQLite db = new DbSQLite(this, null, null, 0);

		List<Customers> CustomersLists = db.ShowAllCustomers();


		// Each stored customer overwrites the same five fields, so with several records the form
		// ends up showing the last one in list order.
		if (CustomersLists != null) {
			// fill the form with the stored customer
			for (Customers c : CustomersLists) {
				EditText edtPhoneID = (EditText) findViewById(R.id.edtPhoneID);
				edtPhoneID.setText(c.getPhoneID(), TextView.BufferType.EDITABLE);
				EditText edtFName = (EditText) findViewById(R.id.edtFName);
				edtFName.setText(c.getFName(), TextView.BufferType.EDITABLE);
				EditText edtLName = (EditText) findViewById(R.id.edtLName);
				edtLName.setText(c.getLName(), TextView.BufferType.EDITABLE);
				EditText edtEmail = (EditText) findViewById(R.id.edtEmail);
				edtEmail.setText(c.getEmail(), TextView.BufferType.EDITABLE);
				EditText edtDiscase = (EditText) findViewById(R.id.edtDiscase);
				edtDiscase.setText(c.getDiscase(), TextView.BufferType.EDITABLE);
			}
		}

		//create database ----------------------------
		db.getWritableDatabase();

		// Looked up again and declared final so the anonymous click listener below can capture
		// them; these are the same views filled above.
		final EditText edtPhoneID = (EditText) findViewById(R.id.edtPhoneID);
		final EditText edtFName = (EditText) findViewById(R.id.edtFName);
		final EditText edtLName = (EditText) findViewById(R.id.edtLName);
		final EditText edtEmail = (EditText) findViewById(R.id.edtEmail);
		final EditText edtDiscase = (EditText) findViewById(R.id.edtDiscase);

		initilizeUI();
		Button cmd = (Button)findViewById(R.id.cmdAdd);
		cmd.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				try {
					String _PhoneID = edtPhoneID.getText().toString();
					String _FName = edtFName.getText().toString();
					String _LName = edtLName.getText().toString();
					String _Email = edtEmail.getText().toString();
					String _Discase = edtDiscase.getText().toString();

					// Both checks count characters exactly: the phone must be 10 characters and
					// edtDiscase 13. Any other length returns with no message and no save.
					if(edtPhoneID.getText().length() == 10) {
						if(edtDiscase.getText().length()==13) {
							// InsertData counts as a success only when it returns a positive
							// value; zero or a negative result falls through to the update path
							// with the same five values.
							long r = db.InsertData(_PhoneID, _FName, _LName, _Email, _Discase);
							if (r > 0) {
								Toast.makeText(RegisActivity.this, "เพิ่มข้อมูลแล้ว 1 รายการ", Toast.LENGTH_SHORT).show();
								startActivity(new Intent(getApplicationContext(), ViewActivity.class));
								finish();
							} else {
								r = db.UpdateData(_PhoneID, _FName, _LName, _Email, _Discase);

								if (r > 0) {
									Toast.makeText(RegisActivity.this, "update1 รายการ", Toast.LENGTH_SHORT).show();
									startActivity(new Intent(getApplicationContext(), ViewActivity.class));
									finish();
								}
								// send the registration to the web service
								Globalv.MB_ID = _Discase;
								// Globalv is shared static state read by RegistResultActivity.
								// These assignments run whether or not the update reported a
								// change, so ViewActivity and RegistResultActivity can both be
								// started. The name is first and last name joined with no space,
								// e.g. "A" + "B" gives "AB".
								Globalv.strNAME = _FName+_LName;
								Globalv.strTEL = _PhoneID;
								Globalv.strEMAIL = _Email;

								// RegistResultActivity calls the web service only while page is
								// non-empty, so this must be set before starting it.
								Globalv.page = "regist";
								Intent i = new Intent(RegisActivity.this,RegistResultActivity.class);
								startActivityForResult(i, 1);
							}
						}	
					}	
				} catch (Exception e) {
					// Any exception from reading the fields or from the database calls ends here
					// with a failure toast; nothing is retried.
					Toast.makeText(RegisActivity.this, "บันทึกข้อมูลไม่สำเร็จ", Toast.LENGTH_SHORT).show();
				}	
				List<Customers> CustomersLists = db.ShowAllCustomers();
				if (CustomersLists != null) {
					for (Customers customers : CustomersLists) {
					}
				}
			}});		
	}

	/**
	 * Adds one watcher per field. After every edit each watcher re-checks the whole field, shows
	 * an error on it when the check fails, and either stores the accepted text in the matching
	 * valid_ field or sets that field to null.
	 */
	private void initilizeUI() {
		// EditText Fields
		email = (EditText) findViewById(R.id.edtEmail);
		email.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				Is_Valid_Email(email);
			}
			public void Is_Valid_Email(EditText edt) {
				if (edt.getText().toString() == null) {
					edt.setError("รูปแบบ EMAIL ไม่ถูกต้อง");
					valid_email = null;
				} else if (!isEmailValid(edt.getText().toString())) {
					edt.setError("รูปแบบ EMAIL ไม่ถูกต้อง");
					valid_email = null;
				} else {
					valid_email = edt.getText().toString();
				}
			}
			// Uses the platform EMAIL_ADDRESS pattern, which must match the whole text; an empty
			// field fails, so clearing the field shows the error.
			boolean isEmailValid(CharSequence email) {
				return Patterns.EMAIL_ADDRESS.matcher(email).matches();
			}
		});
		IDcard = (EditText) findViewById(R.id.edtDiscase);
		IDcard.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				Is_Valid_IDcard(IDcard);
			}
			public void Is_Valid_IDcard(EditText edt) {
				if (edt.getText().toString() == null) {
					edt.setError("เลขหมายบัตรประจำตัวประชาชน ไม่ถูกต้อง");
					valid_IDcard = null;
				} else if (edt.getText().length()<13) {
					// Reached for fewer than 13 characters; 13 or more pass this watcher, though
					// Add requires exactly 13.
					edt.setError("เลขหมายบัตรประจำตัวประชาชน ไม่ถูกต้อง");
					valid_IDcard = null;
				} else {
					valid_IDcard = edt.getText().toString();
				}
			}
		});
		PhoneID = (EditText) findViewById(R.id.edtPhoneID);
		PhoneID.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				Is_Valid_PhoneID(PhoneID);
			}
			public void Is_Valid_PhoneID(EditText edt) {
				if (edt.getText().toString() == null) {
					edt.setError("\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e42\u0e17\u0e23\u0e28\u0e4d\u0e1e\u0e17\u0e4c\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07");
					valid_PhoneID = null;
				} else if (edt.getText().length()<10) {
					edt.setError("\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e42\u0e17\u0e23\u0e28\u0e4d\u0e1e\u0e17\u0e4c\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07");
					valid_PhoneID = null;
				} else {
					valid_PhoneID = edt.getText().toString();
				}
			}

		});

	}

	/**
	 * Takes a View so it can serve as a click handler. finish() removes this form so Back does not
	 * return to it; btnSetting_onClick does the same for the settings screen.
	 */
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

}
