/*
 * Callers build it with a context and an optional directory, then call downApk, which returns at
 * once. The same broadcast action carries two kinds of extra: "progress" as a decimal percent
 * string, or "update_fail" set to true when any IOException ends the download. A receiver must
 * therefore check both extras.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Downloads an APK on a background thread, reports it through the "tellanor.update.prgress"
// broadcast and hands the finished file to the package installer.
public class UpdateUtils {

	/**
	 * Every progress and failure broadcast uses this exact action string, spelling included, so
	 * receivers must register for it verbatim.
	 */
	private static final String ACTION_PROGRESS = "tellanor.update.prgress";
	private final Context mContext;
	private final File mDir;

	// dir: where the APK is saved; null means the app's own files directory.
	public UpdateUtils(Context context, File dir){
		// Keeps the application context, so the worker thread can still broadcast and start the
		// installer after the calling activity has gone.
		mContext = context.getApplicationContext();
		mDir = dir != null ? dir : mContext.getFilesDir();
	}

	public void downApk(final String url){
		new Thread(new Runnable() {
			@Override
			public void run() {
				download(url);
			}
		}).start();
	}

	private void download(String url){
		// The name is fixed, and FileOutputStream truncates, so each download replaces any earlier
		// update.apk in the directory.
		File apk = new File(mDir, "update.apk");
		try{
			HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
			try{
				// Any status but 200 becomes an IOException, so it follows the same failure
				// broadcast as a network error.
				if(conn.getResponseCode() != HttpURLConnection.HTTP_OK){
					throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
				}
				// getContentLength gives -1 when the server sends no length; total is then not
				// positive, no intermediate progress is sent, and only the final 100 appears.
				long total = conn.getContentLength();
				InputStream in = conn.getInputStream();
				OutputStream out = new FileOutputStream(apk);
				try{
					byte[] buffer = new byte[8192];
					long done = 0;
					long percent = 0;
					int n;
					while((n = in.read(buffer)) != -1){
						out.write(buffer, 0, n);
						done += n;
						// Sends only when the whole-number percent changes and before the last
						// byte, so neither 0 nor 100 is sent here. Example: with total 300000 and
						// a first read of 8192 bytes, 819200/300000 is 2, so "2" is sent; later
						// reads that still give 2 send nothing.
						if(total > 0 && done < total && done * 100 / total != percent){
							percent = done * 100 / total;
							sendProgress(String.valueOf(percent));
						}
					}
				}finally{
					// Closing in finally releases the file and the stream even when a write
					// throws; the exception still reaches the catch below.
					out.close();
					in.close();
				}
			}finally{
				conn.disconnect();
			}
		}catch(IOException e){
			// The failure is reported once, with no progress extra. The method returns before the
			// installer step, so a partial file is never handed on.
			MyLog.e("UpdateUtils", "download failed: " + e);
			Intent fail = new Intent(ACTION_PROGRESS);
			fail.putExtra("update_fail", true);
			mContext.sendBroadcast(fail);
			return;
		}
		// Makes the file readable by all, so the installer, running as another app, can open it
		// through the file URI.
		apk.setReadable(true, false);
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// Required because startActivity is called on an application context, outside any activity
		// task.
		install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(install);
		// The 100 goes out only after startActivity has returned for the installer intent.
		sendProgress("100");
	}

	private void sendProgress(String progress){
		Intent intent = new Intent(ACTION_PROGRESS);
		intent.putExtra("progress", progress);
		mContext.sendBroadcast(intent);
	}
}
