package th.go.fenrovel.barcodescanner;

/**
 * One operation of the web service. RegistResultActivity keeps a list of them and reads no member.
 */
public class Operation {
}
