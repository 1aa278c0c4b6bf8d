package de.selvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.SubMenu;

import com.IxvoLor.AlarmIxvoLor;
import com.IxvoLor.FTPIxvoLor;
import com.IxvoLor.ImageIxvoLor;
import com.IxvoLor.MailIxvoLor;
import com.IxvoLor.MotionSeekBarFos;
import com.IxvoLor.TabFos;
import com.QuadeBex.AlarmQuadeBex;
import com.QuadeBex.FTPQuadeBex;
import com.QuadeBex.ImageQuadeBex;
import com.QuadeBex.MailQuadeBex;
import com.QuadeBex.MotionSeekBarPan;
import com.QuadeBex.Tab;
import com.quanorix.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTestBase {
	private static final String[] LABELS = { "Take picture", "Live video", "Image settings", "General settings",
			"Motion settings", "View pictures" };
	private static final List<Class<? extends Activity>> FOS_SCREENS = Arrays.asList(SelvaNorFos.class, ScreenshotFos.class,
			ViewPicFos.class, ImageIxvoLor.class, AlarmIxvoLor.class, MailIxvoLor.class, FTPIxvoLor.class, MotionSeekBarFos.class);
	private static final List<Class<? extends Activity>> FOS_NAMED = Arrays.asList(ScreenshotFos.class, SelvaNorFos.class,
			ImageIxvoLor.class, TabFos.class, MotionSeekBarFos.class, ViewPicFos.class);
	private static final List<Class<? extends Activity>> PAN_SCREENS = Arrays.asList(SelvaNorPan.class, Screenshot.class,
			ViewPicPan.class, ImageQuadeBex.class, AlarmQuadeBex.class, MailQuadeBex.class, FTPQuadeBex.class, MotionSeekBarPan.class);
	private static final List<Class<? extends Activity>> PAN_NAMED = Arrays.asList(Screenshot.class, SelvaNorPan.class,
			ImageQuadeBex.class, Tab.class, MotionSeekBarPan.class, ViewPicPan.class);
	/** The forms that stand in the general settings tabs. */
	private static final List<Class<? extends Activity>> TAB_FORMS = Arrays.asList(AlarmIxvoLor.class, MailIxvoLor.class,
			FTPIxvoLor.class, AlarmQuadeBex.class, MailQuadeBex.class, FTPQuadeBex.class);

	/** The screen's options menu items by label. */
	private static Map<String, MenuItem> menu(Activity screen) {
		RoboMenu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		Map<String, MenuItem> items = new HashMap<>();
		items.put("Exit", menu.findItem(2001));
		SubMenu sub = menu.findItem(2000).getSubMenu();
		for (int i = 0; i < sub.size(); i++) {
			items.put(sub.getItem(i).getTitle().toString(), sub.getItem(i));
		}
		return items;
	}

	private void itemsOpenTheScreensTheyName(List<Class<? extends Activity>> screens, List<Class<? extends Activity>> named,
			boolean fos) {
		for (Class<? extends Activity> kind : screens) {
			Intent intent = fos ? fos(kind) : pan(kind);
			Activity screen = open(kind, intent);
			Map<String, MenuItem> items = menu(screen);
			for (int i = 0; i < LABELS.length; i++) {
				screen.onOptionsItemSelected(items.get(LABELS[i]));
				Intent next = started(screen);
				String item = kind.getSimpleName() + ": " + LABELS[i];
				if (next == null) {
					assertTrue(item, named.get(i) == kind || i == 3 && TAB_FORMS.contains(kind));
					continue;
				}
				assertEquals(item, named.get(i).getName(), next.getComponent().getClassName());
				assertEquals(item, address, next.getStringExtra("url"));
				assertEquals(item, intent.getStringExtra("login"), next.getStringExtra("login"));
				assertEquals(item, intent.getStringExtra("pwd"), next.getStringExtra("pwd"));
			}
			screen.onOptionsItemSelected(items.get("Exit"));
			assertEquals(ChoiceCamera.class.getName(), started(screen).getComponent().getClassName());
			if (fos) {
				screen.onOptionsItemSelected(items.get("Device status"));
				assertEquals("Not exist", ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void fosMenusOpenTheScreensTheyName() {
		itemsOpenTheScreensTheyName(FOS_SCREENS, FOS_NAMED, true);
	}

	@Test
	public void panMenusOpenTheScreensTheyName() {
		itemsOpenTheScreensTheyName(PAN_SCREENS, PAN_NAMED, false);
	}

	@Test
	public void everyFosMenuRebootsTheCamera() {
		for (Class<? extends Activity> kind : FOS_SCREENS) {
			Activity screen = open(kind, fos(kind));
			screen.onOptionsItemSelected(menu(screen).get("Reboot device"));
			assertEquals(kind.getSimpleName(), "/reboot.cgi?user=admin&pwd=secret", lastRequest());
		}
	}

	@Test
	public void arrowPadSendsItsFourMovesToTheSetAddress() {
		System.setProperty("camera.address", address);
		try {
			Activity pad = open(MouvementClavierPan.class, new Intent(RuntimeEnvironment.getApplication(), MouvementClavierPan.class));
			for (int button : new int[] { R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4 }) {
				pad.findViewById(button).performClick();
			}
		} finally {
			System.clearProperty("camera.address");
		}
		String move = "/decoder_control.cgi?user=camera_user&pwd=CAMERA_PASSWORD&command=";
		assertEquals(Arrays.asList(move + "6&onestep=1", move + "0&onestep=1", move + "2&onestep=1", move + "4&onestep=1"),
				camera.requests);
	}
}
