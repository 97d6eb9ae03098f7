/*
 * Lists the stored customers from DbSQLite, or sends the user to the registration form when none
 * are stored. It reads the data twice: ShowAllData gives the maps shown in the list, and
 * ShowAllCustomers is used only to test whether any customer exists.
 */
package th.go.fenrovel.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import app.akexorcist.barcodescanner.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViewActivity extends Activity    {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_regis);

        // OPEN DATABASE ///////////////////////////////////////////////
        DbSQLite db = new DbSQLite(this, null, null, 0);

        ArrayList<HashMap<String, String>> Customerslists = db.ShowAllData();    

        List<Customers> CustomersLists = db.ShowAllCustomers();
     
        if (CustomersLists != null) {
            // as stays 0 only when the list has no elements; one customer is enough to set it to
            // 1. A null list skips this test and no redirect happens.
            Integer as = 0;
            for (Customers customers : CustomersLists) {
               as = 1;
            }
            // nobody registered yet: go to the registration page
            if(as==0) {
                Intent it = new Intent(getApplicationContext(), RegisActivity.class);
                startActivity(it);
                // finish() does not end onCreate, so the adapter below is still set on the closing
                // screen.
                finish();
            }
        }

        ListView lsv = (ListView)findViewById(R.id.lsvCustomers);
          
        // Keys and view ids pair by position: "CustomerID" fills tvCustomerID, "FullName" fills
        // tvFullName, and so on through "Dicase" and tvDicase.
        SimpleAdapter adt = new SimpleAdapter(
                this,
                Customerslists,
                R.layout.lsv_item,
                new String[] {"CustomerID", "FullName", "NName", "Address", "Dicase"},
                new int[] {R.id.tvCustomerID, R.id.tvFullName, R.id.tvNName, R.id.tvAddress, R.id.tvDicase});

        lsv.setAdapter(adt);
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
}
