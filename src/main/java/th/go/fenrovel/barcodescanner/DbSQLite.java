/*
 * Keeps a person's details in a local SQLite table named Person, which onCreate builds the first
 * time the database is opened. InsertData and UpdateData both delete every row before inserting,
 * so after a successful call the table holds only the record just written. ShowAllCustomers reads
 * rows back into Customers objects and ShowAllData reads them into string maps; both index columns
 * by position, relying on SELECT * returning them in the order onCreate declares. Each public
 * method catches any exception and reports it through its return value (-1 or null) instead of
 * throwing.
 */
package th.go.fenrovel.barcodescanner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DbSQLite extends SQLiteOpenHelper {

    //ตั้งชื่อฐานข้อมูล
    private static final String dbName="niemstb";
    //ตั้งชื่อตาราง
    private static final String tableName="Person";
    //ตั้งเวอร์ชั่นที่ 1
    private static final int dbVersion=1;

    /**
     * The name and version arguments are ignored: the fixed dbName and dbVersion are always passed
     * up, so every instance opens the same database at version 1.
     */
    public DbSQLite(Context context,String name,SQLiteDatabase.CursorFactory factory,int version) {
        //super ใช้เรียกใช้ ของประกาศด้านบน
        super(context,dbName,factory,dbVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    	// PhoneID is the primary key, so two rows cannot share one PhoneID; the column order here
    	// is the order the readers index by position.
    	db.execSQL("CREATE TABLE Person(PhoneID TEXT(10) PRIMARY KEY, FName TEXT(50), LName TEXT(50), Email TEXT(50), Discase TEXT(200));");
   
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {
    }

    public long InsertData(String _PhoneID, String _FName, String _LName, String _Email, String _Discase)
    {
        long l=-1;

        try
        {
            SQLiteDatabase db=getWritableDatabase();
            
            // Clearing the table first keeps it to one record; the delete and the insert are not
            // in a transaction, so a failure after this step leaves the table empty.
            String strSQL = "delete from Person";
            db.execSQL(strSQL);
            
            String sqlAdd="INSERT INTO Person(PhoneID,FName,LName,Email,Discase) VALUES (?,?,?,?,?)";
            SQLiteStatement sqlCom;
            sqlCom=db.compileStatement(sqlAdd);
            // bindString rejects null with IllegalArgumentException, which the catch turns into a
            // -1 result.
            sqlCom.bindString(1, _PhoneID);
            sqlCom.bindString(2, _FName);
            sqlCom.bindString(3, _LName);
            sqlCom.bindString(4, _Email);
            sqlCom.bindString(5, _Discase);
            l=sqlCom.executeInsert();
            sqlCom.close();
        }
        catch (Exception ex)
        {
            l=-1;
        }
        return l;
    }
    
    public List<Customers> ShowAllCustomers() {
		List<Customers> List;
		try {
			List = new ArrayList<Customers>();
			SQLiteDatabase db = getReadableDatabase();
			String strSQL = "SELECT * FROM Person";
			//arguments เป็น null เพราะเรา ไม่มี ?
			Cursor cur = db.rawQuery(strSQL, null);
			// moveToFirst is false for an empty table, so the loop is skipped and an empty list,
			// not null, is returned.
			if (cur != null && cur.moveToFirst()) {
				do {
					Customers c = new Customers();
					// ดึง ID column 0
					c.setPhoneID(cur.getString(0));
					// ดึง ชื่อ column 1
					c.setFName(cur.getString(1));
					// ดึง LName column 2
					c.setLName(cur.getString(2));
					// ดึง Email column 3
					c.setEmail(cur.getString(3));
					// ดึง Discase column 4
					c.setDiscase(cur.getString(4));
					// เพิ่มข้อมูล List
					List.add(c);
				} while (cur.moveToNext());
			}
			cur.close();
			db.close();
		} catch (Exception ex) {
			// Null tells the caller the read failed, which is distinct from the empty list
			// returned when there are no rows.
			List = null;
		}
		return List;
    }
    
    public ArrayList<HashMap<String, String>> ShowAllData() {
        ArrayList<HashMap<String, String>> List;
        try
        {
            List = new ArrayList<HashMap<String, String>>();

            //อ่านข้อมูลจากฐานข้อมูล
            SQLiteDatabase db = getReadableDatabase();
            String sql = "SELECT  * FROM Person";

            // argument เป็น null เพราะเราไม่มี?
            Cursor cur = db.rawQuery(sql, null);
            if (cur == null) {

                startActivity(new Intent(getApplicationContext(), RegisActivity.class));
            }

            if (cur != null && cur.moveToFirst()) {

                do {
                    // Map keys differ from column names: CustomerID holds PhoneID, FullName holds
                    // FName, NName holds LName, Address holds Email and Dicase holds Discase.
                    HashMap<String, String> map = new HashMap<String, String>();
                    //ดึง CustomersID Column 0
                    map.put("CustomerID", cur.getString(0));
                    //ดึง FullName Column 1
                    map.put("FullName", cur.getString(1));
                    //ดึง NName Column 2
                    map.put("NName", cur.getString(2));
                    //ดึง Address Column 3
                    map.put("Address", cur.getString(3));
                    //ดึง Dicase Column 4
                    map.put("Dicase", cur.getString(4));
                    //เพิ่มข้อมูล List
                    List.add(map);
                }
                while (cur.moveToNext());

            }
            cur.close();
            db.close();
        }
        catch (Exception ex) {
            List=null;
        }
        return List;
    }

	private Context getApplicationContext() {
		return null;
	}

	private void startActivity(Intent intent) {
		
	}
	private void setContentView(int lsvItem) {
		
	}
	
	/**
	 * Same effect as InsertData: empties Person, inserts one row and returns its row id, or -1 on
	 * any exception.
	 */
	@SuppressLint("NewApi")
	public long UpdateData(String _PhoneID, String _FName, String _LName, String _Email, String _Discase)
	{
		//delete ทั้งหมด
		//addvalues insert
	    
	    long l=-1;

	    try
	    {
	        SQLiteDatabase db=getWritableDatabase();
	        
	        String sqlDel = "DELETE FROM Person";
	        SQLiteStatement sqlCom = db.compileStatement(sqlDel);
	        // executeUpdateDelete is an API level 11 call, which the NewApi suppression on this
	        // method covers.
	        sqlCom.executeUpdateDelete();
	        sqlCom.close();
	        
	        String sqlAdd="INSERT INTO Person(PhoneID,FName,LName,Email,Discase) VALUES (?,?,?,?,?)";
	        sqlCom=db.compileStatement(sqlAdd);
	        sqlCom.bindString(1, _PhoneID);
	        sqlCom.bindString(2, _FName);
	        sqlCom.bindString(3, _LName);
	        sqlCom.bindString(4, _Email);
	        sqlCom.bindString(5, _Discase);
	        l=sqlCom.executeInsert();
	        sqlCom.close();
	    }
	    catch (Exception ex)
	    {
	        l=-1;
	    }
	    return l;
	}
}
