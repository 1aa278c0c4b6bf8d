package de.selvanor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;

import com.quanorix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest extends AppTestBase {

	/** Takes a snapshot and saves it under name; a file is written, then removed, only for a name. */
	private void snapshot(Class<? extends Activity> screen, Intent intent, String name, String request, String folder) {
		Activity shot = open(screen, intent);
		shot.findViewById(R.id.take).performClick();
		assertEquals(request, lastRequest());
		assertEquals(320, ((BitmapDrawable) ((ImageView) shot.findViewById(R.id.Image1)).getDrawable()).getBitmap().getWidth());
		((EditText) shot.findViewById(R.id.edit)).setText(name);
		shot.findViewById(R.id.save1).performClick();
		File saved = new File(folder, name + ".jpg");
		try {
			assertEquals(name.isEmpty() ? "File's name must be registred" : "Picture saved", ShadowToast.getTextOfLatestToast());
			assertEquals(!name.isEmpty(), saved.length() > 0);
		} finally {
			remove(saved);
		}
	}

	private static void remove(File written) {
		written.delete();
		written.getParentFile().delete();
	}

	@Test
	public void fosSnapshotIsShownAndSaved() {
		snapshot(ScreenshotFos.class, fos(ScreenshotFos.class), "fos-test-shot", "/snapshot.cgi?user=admin&pwd=secret", "/sdcard/FosCam");
	}

	@Test
	public void panSnapshotIsShownAndSaved() {
		snapshot(Screenshot.class, pan(Screenshot.class), "pan-test-shot", "/SnapshotJPEG?Resolution=320x240&Quality=Standard",
				"/sdcard/Panasonic");
	}

	@Test
	public void aSnapshotWithoutANameIsNotSaved() {
		snapshot(ScreenshotFos.class, fos(ScreenshotFos.class), "", "/snapshot.cgi?user=admin&pwd=secret", "/sdcard/FosCam");
		snapshot(Screenshot.class, pan(Screenshot.class), "", "/SnapshotJPEG?Resolution=320x240&Quality=Standard", "/sdcard/Panasonic");
	}

	/** Saving under name fails: the screen says so. */
	private void notSaved(Class<? extends Activity> screen, Intent intent, String name) {
		Activity shot = open(screen, intent);
		((EditText) shot.findViewById(R.id.edit)).setText(name);
		shot.findViewById(R.id.save1).performClick();
		assertEquals("Picture not saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSnapshotThatFailsIsNotReportedSaved() {
		// the name holds folders that the pictures' folder lacks: the file cannot be written
		notSaved(ScreenshotFos.class, fos(ScreenshotFos.class), "2026/12/18");
		notSaved(Screenshot.class, pan(Screenshot.class), "2026/12/18");
		// the address answers a web page, not a picture
		address += "/status";
		notSaved(ScreenshotFos.class, fos(ScreenshotFos.class), "page");
		notSaved(Screenshot.class, pan(Screenshot.class), "page");
		new File("/sdcard/FosCam").delete();
		new File("/sdcard/Panasonic").delete();
	}

	/** The gallery lists one more picture once one is written in the folder. */
	private void galleryListsThePictures(Class<? extends Activity> screen, Intent intent, String folder) throws IOException {
		int before = ((Gallery) open(screen, intent).findViewById(R.id.gallery)).getCount();
		File picture = new File(folder, "gallery-test.jpg");
		picture.getParentFile().mkdirs();
		try {
			new FileOutputStream(picture).close();
			assertEquals(before + 1, ((Gallery) open(screen, intent).findViewById(R.id.gallery)).getCount());
		} finally {
			remove(picture);
		}
	}

	@Test
	public void fosGalleryListsThePictures() throws IOException {
		galleryListsThePictures(ViewPicFos.class, fos(ViewPicFos.class), "/sdcard/FosCam");
	}

	@Test
	public void panGalleryListsThePictures() throws IOException {
		galleryListsThePictures(ViewPicPan.class, pan(ViewPicPan.class), "/sdcard/Panasonic");
	}
}
