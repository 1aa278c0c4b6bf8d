package de.selvanor.MjpegView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import java.io.IOException;

/**
 * Shows the frames of an MJPEG stream: a thread reads them, and onDraw draws the latest one.
 */
public class MjpegView extends View {
	/** The frame fills the whole view. */
	public static final int SIZE_FULLSCREEN = 8;

	private MjpegInputStream source;
	private volatile boolean running;
	private volatile Bitmap frame;
	private volatile String fps = "";
	private boolean showFps;
	private int displayMode;
	private final Paint fpsPaint = new Paint();

	public MjpegView(Context context) {
		super(context);
		fpsPaint.setColor(Color.WHITE);
		fpsPaint.setTextSize(24);
	}

	/**
	 * Starts reading frames from source; a null source (camera not reached) leaves the view blank.
	 */
	public void setSource(final MjpegInputStream source) {
		this.source = source;
		if (source == null) {
			return;
		}
		running = true;
		new Thread(new Runnable() {
			public void run() {
				play(source);
			}
		}).start();
	}

	private void play(MjpegInputStream source) {
		long start = System.currentTimeMillis();
		int frames = 0;
		try {
			Bitmap next;
			while (running && (next = source.readMjpegFrame()) != null) {
				frame = next;
				frames++;
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed >= 1000) {
					fps = frames * 1000 / elapsed + " fps";
					start += elapsed;
					frames = 0;
				}
				postInvalidate();
			}
		} catch (IOException e) {
			if (running && source == this.source) {
				Log.e("MjpegView", "Video stream broken", e);
			}
		}
	}

	public void setDisplayMode(int mode) {
		displayMode = mode;
	}

	public void showFps(boolean show) {
		showFps = show;
	}

	/**
	 * Ends the reading thread and closes the stream.
	 */
	public void stopPlayback() {
		running = false;
		if (source != null) {
			try {
				source.close();
			} catch (IOException e) {
				Log.e("MjpegView", "Video stream not closed", e);
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap current = frame;
		if (current == null) {
			return;
		}
		Rect destination = displayMode == SIZE_FULLSCREEN ? new Rect(0, 0, getWidth(), getHeight())
				: new Rect(0, 0, current.getWidth(), current.getHeight());
		canvas.drawBitmap(current, null, destination, null);
		if (showFps) {
			canvas.drawText(fps, 10, 30, fpsPaint);
		}
	}
}
