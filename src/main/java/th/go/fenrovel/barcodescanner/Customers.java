/*
 * Plain holder for one Person row, with a setter and getter for each of five string fields;
 * DbSQLite.ShowAllCustomers fills one instance per row, taking the fields in table column order.
 */
package th.go.fenrovel.barcodescanner;

public class Customers {
    //กำหนดชื่อฟิลด์ในตาราง
    private String _PhoneID;
    /**
     * Fields start null and stay null until set, and the setters store values without any checks.
     */
    private String _FName;
    private String _LName;
    private String _Email;
    private String _Discase;

    //Mothod ตั้งค่า ID

    public void setPhoneID(String PhoneID) { _PhoneID = PhoneID; }
    //Mothod เรียก ID
    public String getPhoneID() { return _PhoneID; }

    //Mothod ตั้งค่าชื่อ
    public void setFName(String FName) { _FName = FName; }
    //Mothod เรียกชื่อ
    public String getFName() { return _FName; }

    public void setLName(String LName) { _LName = LName; }
    public String getLName() { return _LName; }

    public void setEmail(String Email) { _Email = Email; }
    public String getEmail() { return _Email; }

    public void setDiscase(String Discase) { _Discase = Discase; }
    public String getDiscase() { return _Discase; }
}
