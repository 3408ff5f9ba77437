/*
 * Robolectric tests of UpdateActivity against a local JDK HttpServer that serves 300000 seeded
 * random bytes at /arena.apk and 404 for every other path. They check that the url extra selects
 * the icon and title, and that a finished download shows 100%, finishes the activity and hands the
 * installer a file with the exact bytes. Network and HTTP errors must show the failure text and
 * toast, and among the keys sent only gamepad B and Back close the activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.tellanor.arena.R;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

	/**
	 * This host sits under the reserved example domain and does not resolve, which gives the
	 * unreachable case; the test expects this url to select the client icon and title.
	 */
	private static final String CLIENT_URL = "http://cdn2.vendor.example/update/gloudlatest.apk";
	/**
	 * Large enough that the download spans many reads and several progress steps.
	 */
	private final byte[] apk = new byte[300000];
	private HttpServer server;
	private String base;

	@Before
	public void serve() throws Exception {
		// The fixed seed makes the body identical in every run.
		new Random(1).nextBytes(apk);
		// Port 0 lets the system pick a free port, which is read back into base.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/arena.apk");
			// Length -1 sends the 404 with no body; the 200 reply declares the full length, so the
			// downloader can compute percentages.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? apk.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				if (found) {
					out.write(apk);
				}
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void downloadsTheArenaApkAndHandsItToTheInstaller() throws Exception {
		UpdateActivity activity = start(base + "/arena.apk");
		assertIconAndTitle(activity, R.drawable.gloudarena_icon, R.string.download_arena_client);

		// The test waits until the activity finishes, then reads the final progress and the
		// started installer intent.
		waitFor(() -> activity.isFinishing());
		assertEquals("100%", text(activity, R.id.progress_tv));
		assertEquals(100, ((ProgressBar) activity.findViewById(R.id.update_progressBar)).getProgress());
		// The install intent was started from the application context, so it is read from the
		// application's shadow.
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The file URI's path is read back and compared byte for byte with the served body.
		assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}

	@Test
	public void unreachableClientUrlShowsTheFailure() throws Exception {
		UpdateActivity activity = start(CLIENT_URL);
		// Unlike /arena.apk, this url must show the client icon and title.
		assertIconAndTitle(activity, R.drawable.gloudclient_icln, R.string.download_client);
		assertFailureShown(activity);
	}

	@Test
	public void httpErrorShowsTheFailure() throws Exception {
		// A 404 must reach the same failure display as an unreachable host.
		assertFailureShown(start(base + "/missing.apk"));
	}

	@Test
	public void gamepadBAndBackFinishOtherKeysDoNot() {
		UpdateActivity activity = start(base + "/missing.apk");
		sendKey(activity, KeyEvent.KEYCODE_DPAD_UP, InputDevice.SOURCE_GAMEPAD);
		sendKey(activity, KeyEvent.KEYCODE_BUTTON_Y, InputDevice.SOURCE_GAMEPAD);
		// D-pad up and Y from a gamepad must leave the activity open.
		assertFalse(activity.isFinishing());
		sendKey(activity, KeyEvent.KEYCODE_BUTTON_B, InputDevice.SOURCE_GAMEPAD);
		assertTrue(activity.isFinishing());

		// A fresh activity is built, because the first one is already finishing.
		activity = start(base + "/missing.apk");
		// Back from a keyboard source must also close the activity.
		sendKey(activity, KeyEvent.KEYCODE_BACK, InputDevice.SOURCE_KEYBOARD);
		assertTrue(activity.isFinishing());
	}

	private static UpdateActivity start(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class).putExtra("url", url);
		return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
	}

	private static void assertIconAndTitle(UpdateActivity activity, int icon, int title) {
		ImageView image = (ImageView) activity.findViewById(R.id.icon_img);
		assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(title), text(activity, R.id.current_tv));
	}

	private static void assertFailureShown(UpdateActivity activity) throws Exception {
		String fail = activity.getString(R.string.update_fail);
		// Waits for the failure text, then requires the latest toast to show the same string in
		// the custom toast layout's text view.
		waitFor(() -> fail.equals(text(activity, R.id.progress_tv)));
		TextView toast = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
		assertEquals(fail, toast.getText().toString());
	}

	private static void sendKey(UpdateActivity activity, int keyCode, int source) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
			// Each key sends down and then up, with device id 3 and the given source.
			activity.dispatchKeyEvent(new KeyEvent(now, now, action, keyCode, 0, 0, 3, 0, 0, source));
		}
	}

	private static String text(UpdateActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// Runs the main looper until the condition holds; the download broadcasts from its own thread.
	private static void waitFor(Callable<Boolean> condition) throws Exception {
		// A 20-second limit; assertTrue fails the test once it has passed.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			// Idling after each sleep delivers the broadcasts that the download thread queued on
			// the main looper.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
