package com.IxvoLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.quanorix.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import de.selvanor.AppTestBase;

public class FosSettingsTest extends AppTestBase {
	private static final String SIGN_IN = "user=admin&pwd=secret";

	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	@Test
	public void imageSettingsAreSentToTheCamera() {
		ImageIxvoLor screen = open(ImageIxvoLor.class, fos(ImageIxvoLor.class));
		assertEquals(0, camera.requests.size());
		select(screen, R.id.Spinner01, 1);
		assertEquals("/camera_control.cgi?" + SIGN_IN + "&param=0&value=8", lastRequest());
		select(screen, R.id.Spinner02, 1);
		assertEquals("/camera_control.cgi?" + SIGN_IN + "&param=3&value=1", lastRequest());
		select(screen, R.id.Spinner03, 2);
		assertEquals("/camera_control.cgi?" + SIGN_IN + "&param=2&value=2", lastRequest());
		((SeekBar) screen.findViewById(R.id.seekbar2)).setProgress(20);
		assertEquals("/camera_control.cgi?" + SIGN_IN + "&param=1&value=255", lastRequest());
		assertEquals("20", ((TextView) screen.findViewById(R.id.seekbarvalue2)).getText().toString());
		screen.findViewById(R.id.button).performClick();
		assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void generalSettingsTabsGetTheSignIn() {
		TabFos tabs = open(TabFos.class, fos(TabFos.class));
		TabHost host = tabs.getTabHost();
		String[][] expected = { { "Alarm", AlarmIxvoLor.class.getName() }, { "Mail", MailIxvoLor.class.getName() },
				{ "Ftp", FTPIxvoLor.class.getName() } };
		for (String[] tab : expected) {
			Intent content = shadowOf(shadowOf(host).getSpecByTag(tab[0])).getContentAsIntent();
			assertEquals(tab[1], content.getComponent().getClassName());
			assertEquals(address, content.getStringExtra("url"));
			assertEquals("admin", content.getStringExtra("login"));
			assertEquals("secret", content.getStringExtra("pwd"));
		}
	}

	@Test
	public void alarmSettingsAreSentOnSave() {
		AlarmIxvoLor alarm = open(AlarmIxvoLor.class, fos(AlarmIxvoLor.class));
		((CheckBox) alarm.findViewById(R.id.checkbox1)).setChecked(true);
		((CheckBox) alarm.findViewById(R.id.checkbox4)).setChecked(true);
		select(alarm, R.id.Spinner01, 2);
		type(alarm, R.id.editText1, "5");
		alarm.findViewById(R.id.button1).performClick();
		assertTrue(lastRequest(), lastRequest().startsWith("/set_alarm.cgi?" + SIGN_IN
				+ "&motion_armed=1&input_armed=0&motion_sensitivity=8&iolinkage=0&mail=1&upload_interval=5&schedule_enable=0&"));
		assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mailSettingsAreSentOnSave() {
		MailIxvoLor mail = open(MailIxvoLor.class, fos(MailIxvoLor.class));
		type(mail, R.id.editText1, "cam@example.org");
		type(mail, R.id.editText2, "one@example.org");
		type(mail, R.id.editText3, "two@example.org");
		type(mail, R.id.editText5, "smtp.example.org");
		type(mail, R.id.editText6, "25");
		mail.findViewById(R.id.button1).performClick();
		assertEquals("/set_mail.cgi?svr=smtp.example.org&port=25&" + SIGN_IN
				+ "&sender=cam%40example.org&receiver1=one%40example.org&receiver2=two%40example.org&mail_inet_ip=1", lastRequest());
	}

	@Test
	public void ftpSettingsAreSentOnSave() {
		FTPIxvoLor ftp = open(FTPIxvoLor.class, fos(FTPIxvoLor.class));
		type(ftp, R.id.editText1, "ftp.example.org");
		type(ftp, R.id.editText2, "21");
		type(ftp, R.id.editText3, "/cam");
		type(ftp, R.id.editText5, "10");
		select(ftp, R.id.Spinner01, 1);
		ftp.findViewById(R.id.button).performClick();
		assertEquals("/set_ftp.cgi?svr=ftp.example.org&port=21&" + SIGN_IN + "&mode=0&dir=%2Fcam&upload_interval=10", lastRequest());
	}

	@Test
	public void motionBarSetsTheSensitivity() {
		MotionSeekBarFos motion = open(MotionSeekBarFos.class, fos(MotionSeekBarFos.class));
		((SeekBar) motion.findViewById(R.id.seekbar)).setProgress(3);
		assertEquals("/set_alarm.cgi?" + SIGN_IN + "&motion_armed=1&motion_sensitivity=0&input_armed=1&iolinkage=0&mail=1&upload_interval=0",
				lastRequest());
		assertEquals("3", ((TextView) motion.findViewById(R.id.seekbarvalue)).getText().toString());
	}
}
