package th.go.fenrovel.barcodescanner;

/**
 * Mutable static state shared across activities for the life of the process. The coordinates start
 * as the text "0.0", not as numbers.
 */
public class Globalv {
	public static String MB_ID = "";
	public static String LATITUDE = "0.0";
	public static String LONGITUDE = "0.0";
	public static String QR_CODE = "";
	public static String appid = "";
	public static String key = "";
	public static String VEHICLE_ID = "";
	public static String VEHICLE_PRO = "";
	public static String strNAME = "";
	public static String strTEL = "";
	public static String strEMAIL = "";
	public static String page = "";
	// Addresses of the two web services; a run or a test may point them elsewhere.
	public static String CHKEMSVEH_URL = "https://ws.emsservice.example/WS_EMSVEH_REST/ChkEmsVeh.svc/CheckDataby_QR_CODE";
	public static String SERVICE_URL = "https://ws.example/WS_EMSVEH/Service.asmx";
}
