/*
 * Callback that receives a background task's result text once that task finishes.
 */
package th.go.fenrovel.barcodescanner;

public interface AsyncTaskListener {
	void onTaskComplete(String result);
}
