package app.akexorcist.barcodescanner;

public final class R {
    public static final class array {
        public static final int province=0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
    }
    public static final class drawable {
        public static final int ambulanceniems=0x7f020000;
        public static final int checkqrcode=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int niemlogo=0x7f020003;
        public static final int pic05=0x7f020004;
        public static final int red=0x7f020005;
        public static final int setting=0x7f020006;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f090021;
        public static final int btnDetail=0x7f09000f;
        public static final int btnPatient=0x7f090010;
        public static final int btnSubmit=0x7f090015;
        public static final int button1=0x7f09002f;
        public static final int button2=0x7f09002e;
        public static final int button3=0x7f09003b;
        public static final int carCheck=0x7f090012;
        public static final int carResult=0x7f090016;
        public static final int cmdAdd=0x7f09002d;
        public static final int decode=0x7f090000;
        public static final int decode_failed=0x7f090001;
        public static final int decode_succeeded=0x7f090002;
        public static final int edtDiscase=0x7f090027;
        public static final int edtEmail=0x7f09002c;
        public static final int edtFName=0x7f090023;
        public static final int edtLName=0x7f090025;
        public static final int edtPhoneID=0x7f090029;
        public static final int imageView1=0x7f09000d;
        public static final int imageView2=0x7f090030;
        public static final int launch_product_query=0x7f090003;
        public static final int linearLayoutbutton=0x7f09000e;
        public static final int lsvCustomers=0x7f09003c;
        public static final int lsvMain=0x7f090032;
        public static final int preview_view=0x7f090033;
        public static final int quit=0x7f090004;
        public static final int restart_preview=0x7f090005;
        public static final int return_scan_result=0x7f090006;
        public static final int scroller=0x7f090031;
        public static final int spinnerProvince=0x7f090014;
        public static final int status_view=0x7f090035;
        public static final int tableRow1=0x7f090022;
        public static final int tableRow2=0x7f090024;
        public static final int tableRow3=0x7f090026;
        public static final int tableRow4=0x7f090028;
        public static final int tableRow5=0x7f09002a;
        public static final int textCar1=0x7f090017;
        public static final int textCar2=0x7f090018;
        public static final int textCar3=0x7f090019;
        public static final int textCar4=0x7f09001b;
        public static final int textCar5=0x7f09001d;
        public static final int textCar6=0x7f09001f;
        public static final int textView1=0x7f090008;
        public static final int textView10=0x7f09001c;
        public static final int textView12=0x7f09001e;
        public static final int textView2=0x7f090007;
        public static final int textView3=0x7f090009;
        public static final int textView4=0x7f09000a;
        public static final int textView4s=0x7f09002b;
        public static final int textView5=0x7f09000b;
        public static final int textView6=0x7f09000c;
        public static final int textView8=0x7f09001a;
        public static final int textview1=0x7f090011;
        public static final int tvAddress=0x7f090039;
        public static final int tvCustomerID=0x7f090036;
        public static final int tvDicase=0x7f09003a;
        public static final int tvFullName=0x7f090037;
        public static final int tvNName=0x7f090038;
        public static final int txtCar=0x7f090013;
        public static final int txtResult=0x7f090020;
        public static final int viewfinder_view=0x7f090034;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_location=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_regis=0x7f030003;
        public static final int activity_registresult=0x7f030004;
        public static final int activity_setting=0x7f030005;
        public static final int capture=0x7f030006;
        public static final int lsv_item=0x7f030007;
        public static final int main=0x7f030008;
        public static final int view_regis=0x7f030009;
    }
    public static final class raw {
        public static final int beep=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int button_cancel=0x7f06000a;
        public static final int button_ok=0x7f06000b;
        public static final int cmdAdd=0x7f060005;
        public static final int contents_text=0x7f06000c;
        public static final int msg_camera_framework_bug=0x7f06000e;
        public static final int msg_default_status=0x7f06000f;
        public static final int result_text=0x7f06000d;
        public static final int strDicase=0x7f060007;
        public static final int strEmail=0x7f060004;
        public static final int strFName=0x7f060003;
        public static final int strID=0x7f060008;
        public static final int strLName=0x7f060006;
        public static final int strPerson=0x7f060009;
        public static final int strPhoneID=0x7f060002;
        public static final int title_activity_regis=0x7f060001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
