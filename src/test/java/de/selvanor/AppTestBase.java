package de.selvanor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import camera.CameraStandIn;

/**
 * Runs the app's screens under Robolectric against the camera stand-in on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected CameraStandIn camera;
	protected String address;

	@Before
	public void startCamera() throws IOException {
		camera = new CameraStandIn(0);
		address = "127.0.0.1:" + camera.port();
	}

	@After
	public void stopCamera() {
		camera.stop();
	}

	/** The intent a Fos screen is started with: address and sign-in. */
	protected Intent fos(Class<? extends Activity> screen) {
		return pan(screen).putExtra("login", "admin").putExtra("pwd", "secret");
	}

	/** The intent a Pan screen is started with: the address. */
	protected Intent pan(Class<? extends Activity> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", address);
	}

	protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks a spinner's entry as a user does; its listener runs at the next layout. */
	protected static void select(Activity screen, int spinner, int position) {
		((Spinner) screen.findViewById(spinner)).setSelection(position);
		idle();
	}

	protected static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	protected String lastRequest() {
		return camera.requests.get(camera.requests.size() - 1);
	}
}
