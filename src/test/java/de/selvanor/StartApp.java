/*
 * Finds the activity the package manager would launch for the app and prints its class name. It
 * then starts ChoiceCamera with that intent under Robolectric and prints its window's view tree,
 * one visible view a line, indented by depth.
 */
package de.selvanor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, as a launcher does, and prints what its first screen shows.
 * Not part of the test suite: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.quanorix");
		System.out.println("Launcher: " + launch.getComponent().getClassName());
		// setup() drives the activity through create, start and resume, so the layout exists
		// before it is printed.
		Activity screen = Robolectric.buildActivity(ChoiceCamera.class, launch).setup().get();
		print(screen.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		// An invisible or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String shows = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
				: view instanceof ImageView ? " " + ((ImageView) view).getContentDescription() : "";
		System.out.println(indent + view.getClass().getSimpleName() + shows);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Each level of nesting adds two spaces of indent.
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
