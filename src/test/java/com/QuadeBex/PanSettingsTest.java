package com.QuadeBex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import com.quanorix.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import de.selvanor.AppTestBase;

public class PanSettingsTest extends AppTestBase {

	@Test
	public void imageSettingsAreSentToTheCamera() {
		ImageQuadeBex screen = open(ImageQuadeBex.class, pan(ImageQuadeBex.class));
		assertEquals(0, camera.requests.size());
		select(screen, R.id.Spinner01, 1);
		assertEquals("/ImageViewer?Resolution=320x240&Quality=Standard&Mode=Motion", lastRequest());
		select(screen, R.id.Spinner02, 1);
		assertEquals("/ImageViewer?Quality=Standard&MMode=64", lastRequest());
		select(screen, R.id.Spinner03, 0);
		assertEquals("/ImageViewer?Quality=Standard&MMode=256", lastRequest());
		SeekBar brightness = (SeekBar) screen.findViewById(R.id.seekbar2);
		brightness.setProgress(4);
		assertEquals("/Set?Func=Bright&Kind=1&Data=+4&Save=OK", lastRequest());
		int sent = camera.requests.size();
		brightness.setProgress(5);
		assertEquals(sent, camera.requests.size());
	}

	@Test
	public void generalSettingsTabsConfirmWithoutSending() {
		Tab tabs = open(Tab.class, pan(Tab.class));
		String[] tags = { "Alarm", "Mail", "Ftp" };
		List<Class<? extends Activity>> forms = Arrays.asList(AlarmQuadeBex.class, MailQuadeBex.class, FTPQuadeBex.class);
		int[] saves = { R.id.button1, R.id.button1, R.id.button };
		for (int i = 0; i < tags.length; i++) {
			Intent content = shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag(tags[i])).getContentAsIntent();
			assertEquals(forms.get(i).getName(), content.getComponent().getClassName());
			assertEquals(address, content.getStringExtra("url"));
			ShadowToast.reset();
			open(forms.get(i), content).findViewById(saves[i]).performClick();
			assertEquals(1, ShadowToast.shownToastCount());
		}
		assertEquals(0, camera.requests.size());
	}

	@Test
	public void motionBarSetsTheSensitivity() {
		MotionSeekBarPan motion = open(MotionSeekBarPan.class, pan(MotionSeekBarPan.class));
		((SeekBar) motion.findViewById(R.id.seekbar)).setProgress(2);
		assertEquals("/Set?Func=SSensitivity&Kind=1&Data=3", lastRequest());
	}
}
