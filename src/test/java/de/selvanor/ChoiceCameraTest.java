package de.selvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.quanorix.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ChoiceCameraTest extends AppTestBase {

	/** Clicks a camera kind's button and waits out the progress; returns the screen it opens. */
	private static String choose(int button) throws InterruptedException {
		ChoiceCamera choice = open(ChoiceCamera.class, new Intent(RuntimeEnvironment.getApplication(), ChoiceCamera.class));
		assertEquals(1, ((ViewGroup) choice.findViewById(R.id.linearLayoutspe)).getChildCount());
		choice.findViewById(button).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertNull(started(choice));
		Intent next = null;
		for (int waited = 0; next == null && waited < 100; waited++) {
			Thread.sleep(100);
			idle();
			next = started(choice);
		}
		assertFalse(progress.isShowing());
		return next.getComponent().getClassName();
	}

	@Test
	public void fosButtonOpensFosSignInAfterTheProgress() throws InterruptedException {
		assertEquals(EntryPointFos.class.getName(), choose(R.id.imageButtonF));
	}

	@Test
	public void panButtonOpensPanSignInAfterTheProgress() throws InterruptedException {
		assertEquals(EntryPointPan.class.getName(), choose(R.id.imageButtonP));
	}
}
