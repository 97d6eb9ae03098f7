/*
 * Settings menu listing two labels; tapping one opens the registration list or the about screen
 * and closes this menu.
 */
package th.go.fenrovel.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.akexorcist.barcodescanner.R;

public class SettingActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
      
        // ListView
        String[] myMenus = {"ข้อมูลลงทะเบียน", "เกี่ยวกับ"};

        ListView lsv = (ListView) findViewById(R.id.lsvMain);
        
        // simple_list_item_1 rows are single TextViews, which is what the click handler casts each
        // row to.
        ArrayAdapter<String> arrAdt = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, myMenus);
        lsv.setAdapter(arrAdt);

        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override    
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) { 
                    // The choice is made by comparing the row's text with the labels in myMenus,
                    // so a label changed in one place must be changed in the other.
                    TextView tv = (TextView) view;
                    String UserSelected = tv.getText().toString();
                    if ("ข้อมูลลงทะเบียน".equals(UserSelected)) {
                        startActivity(new Intent(getApplicationContext(), ViewActivity.class));
                        finish();
                    } else if ("เกี่ยวกับ".equals(UserSelected)) {
                        startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                        finish();
                    } else if ("map".equals(UserSelected)) {
                    	finish();
                    } else if ("CBD".equals(UserSelected)) {
                    	finish();
                    }
                }
            });
    }
	/**
	 * Same navigation helpers as the other screens: start the target and finish this one, so Back
	 * skips the menu.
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
