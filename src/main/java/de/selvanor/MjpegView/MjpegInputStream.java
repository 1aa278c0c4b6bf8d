package de.selvanor.MjpegView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads the frames of a camera's multipart MJPEG answer: each part's headers, then its JPEG
 * bytes, by its Content-Length where given, else up to the JPEG end marker.
 */
public class MjpegInputStream extends DataInputStream {
	private static final String CONTENT_LENGTH = "content-length:";

	public MjpegInputStream(InputStream in) {
		super(in);
	}

	/**
	 * Opens the stream at url, or returns null when the camera can't be reached.
	 */
	public static MjpegInputStream read(String url) {
		try {
			return new MjpegInputStream(new URL(url).openConnection().getInputStream());
		} catch (IOException e) {
			Log.e("MjpegInputStream", "Camera not reached: " + url, e);
			return null;
		}
	}

	/**
	 * Returns the next frame, or null at the end of the stream.
	 */
	public Bitmap readMjpegFrame() throws IOException {
		int length = -1;
		boolean inHeaders = false;
		String line;
		while ((line = readHeaderLine()) != null) {
			if (line.isEmpty()) {
				if (inHeaders) {
					break;
				}
				continue;
			}
			inHeaders = true;
			if (line.toLowerCase().startsWith(CONTENT_LENGTH)) {
				length = Integer.parseInt(line.substring(CONTENT_LENGTH.length()).trim());
			}
		}
		if (line == null) {
			return null;
		}
		byte[] jpeg;
		if (length >= 0) {
			jpeg = new byte[length];
			readFully(jpeg);
		} else {
			jpeg = readToJpegEnd();
		}
		return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
	}

	private String readHeaderLine() throws IOException {
		StringBuilder line = new StringBuilder();
		int c;
		while ((c = read()) != '\n') {
			if (c == -1) {
				return line.length() == 0 ? null : line.toString();
			}
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}

	private byte[] readToJpegEnd() throws IOException {
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		int previous = 0;
		int c;
		while ((c = read()) != -1) {
			jpeg.write(c);
			if (previous == 0xFF && c == 0xD9) {
				break;
			}
			previous = c;
		}
		return jpeg.toByteArray();
	}
}
