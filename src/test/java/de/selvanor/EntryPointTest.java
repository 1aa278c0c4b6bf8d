package de.selvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.Spinner;

import com.quanorix.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class EntryPointTest extends AppTestBase {

	private static <T extends Activity> T entry(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	private static EditText field(Activity screen, int id) {
		return (EditText) screen.findViewById(id);
	}

	private static AlertDialog signIn(Activity screen, String login, String pwd, String url) {
		field(screen, R.id.editTextUs).setText(login);
		field(screen, R.id.editTextPas).setText(pwd);
		field(screen, R.id.editTextURL).setText(url);
		ShadowAlertDialog.reset();
		screen.findViewById(R.id.button).performClick();
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static Intent confirm(Activity screen, AlertDialog dialog) {
		assertEquals("Auditing", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return started(screen);
	}

	@Test
	public void fosYesOpensLiveVideoWithTheSignIn() {
		EntryPointFos entry = entry(EntryPointFos.class);
		Intent next = confirm(entry, signIn(entry, "admin", "secret", address));
		assertEquals(SelvaNorFos.class.getName(), next.getComponent().getClassName());
		assertEquals("admin", next.getStringExtra("login"));
		assertEquals("secret", next.getStringExtra("pwd"));
		assertEquals(address, next.getStringExtra("url"));
	}

	@Test
	public void noClosesTheSignIn() {
		EntryPointFos entry = entry(EntryPointFos.class);
		signIn(entry, "admin", "secret", address).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(entry.isFinishing());
		assertNull(started(entry));
	}

	@Test
	public void fosRefusesAnEmptyLoginPasswordOrAddress() {
		EntryPointFos entry = entry(EntryPointFos.class);
		String[][] tries = { { "", "secret", address }, { "admin", "", address }, { "admin", "secret", "" } };
		for (String[] fields : tries) {
			assertNull(signIn(entry, fields[0], fields[1], fields[2]));
			assertEquals("Login,Password and URL must be registred", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void panYesOpensLiveVideoWithTheAddress() {
		EntryPointPan entry = entry(EntryPointPan.class);
		Intent next = confirm(entry, signIn(entry, "", "", address));
		assertEquals(SelvaNorPan.class.getName(), next.getComponent().getClassName());
		assertEquals(address, next.getStringExtra("url"));
	}

	@Test
	public void panRefusesAnEmptyAddress() {
		assertNull(signIn(entry(EntryPointPan.class), "admin", "secret", ""));
		assertEquals("An ip adress must be registred", ShadowToast.getTextOfLatestToast());
	}

	/** Saves two addresses, then checks the next opening lists them in order and a pick fills the field. */
	private static void savedAddressesAreOffered(Class<? extends Activity> screen) {
		Activity entry = entry(screen);
		for (String saved : new String[] { "127.0.0.2:81", "127.0.0.1:80" }) {
			field(entry, R.id.editTextURL).setText(saved);
			entry.findViewById(R.id.save).performClick();
			assertEquals("Url saved", ShadowToast.getTextOfLatestToast());
		}
		Activity next = entry(screen);
		Spinner saved = (Spinner) next.findViewById(R.id.Spinner02);
		assertEquals(2, saved.getCount());
		assertEquals("127.0.0.1:80", field(next, R.id.editTextURL).getText().toString());
		saved.setSelection(1);
		idle();
		assertEquals("127.0.0.2:81", field(next, R.id.editTextURL).getText().toString());
	}

	@Test
	public void fosSavedAddressesAreOffered() {
		savedAddressesAreOffered(EntryPointFos.class);
		assertEquals(0, ((Spinner) entry(EntryPointPan.class).findViewById(R.id.Spinner02)).getCount());
	}

	@Test
	public void anOlderDatabaseWithBothTablesIsUpgraded() {
		SQLiteDatabase older = RuntimeEnvironment.getApplication().openOrCreateDatabase("databaseURL.db", 0, null);
		older.execSQL("create table Url (id integer PRIMARY KEY AUTOINCREMENT, url VARCHAR(250) NOT NULL)");
		older.execSQL("create table Url1 (id integer PRIMARY KEY AUTOINCREMENT, url1 VARCHAR(250) NOT NULL)");
		older.setVersion(1);
		older.close();
		assertEquals(0, ((Spinner) entry(EntryPointFos.class).findViewById(R.id.Spinner02)).getCount());
	}

	@Test
	public void panSavedAddressesAreOffered() {
		savedAddressesAreOffered(EntryPointPan.class);
		assertEquals(0, ((Spinner) entry(EntryPointFos.class).findViewById(R.id.Spinner02)).getCount());
	}
}
