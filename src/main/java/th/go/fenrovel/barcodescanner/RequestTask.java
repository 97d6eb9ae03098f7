package th.go.fenrovel.barcodescanner;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs one URL in the background and hands the reply's text to the listener it was made with, or
 * null when the request fails.
 */
public class RequestTask extends AsyncTask<String, Void, String> {

	private AsyncTaskListener listener;

	public RequestTask(AsyncTaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected String doInBackground(String... uri) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(uri[0]).openConnection();
			BufferedReader bReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuilder text = new StringBuilder();
			String strLine;
			while ((strLine = bReader.readLine()) != null) {
				text.append(text.length() == 0 ? "" : "\n").append(strLine);
			}
			bReader.close();
			return text.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		listener.onTaskComplete(result);
	}
}
