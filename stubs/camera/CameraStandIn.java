/*
 * Stand-in for the network cameras (a device, not rebuilt here): a small HTTP server on
 * 127.0.0.1 that answers the requests the app sends. The video paths stream MJPEG frames made on
 * the fly, the snapshot paths answer one fresh JPEG, and every other path (camera settings, moves,
 * reboot) answers 200 with a short text. It prints one line a request and keeps them for tests.
 *
 * Start: java stubs/camera/CameraStandIn.java PORT
 */
package camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

public class CameraStandIn {
	private static final String BOUNDARY = "frame";
	private static final long FRAME_MILLIS = 200;

	/** Each request's path and query, in the order received. */
	public final List<String> requests = new CopyOnWriteArrayList<>();
	private final HttpServer server;
	private final ExecutorService threads = Executors.newCachedThreadPool();
	private final AtomicInteger frameNumber = new AtomicInteger();

	/** Listens on 127.0.0.1:port; port 0 takes a free one. */
	public CameraStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::answer);
		server.setExecutor(threads);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
		threads.shutdownNow();
	}

	private void answer(HttpExchange exchange) throws IOException {
		String request = exchange.getRequestURI().getRawPath();
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			request += "?" + query;
		}
		requests.add(request);
		System.out.println(exchange.getRequestMethod() + " " + request);
		try (exchange) {
			switch (exchange.getRequestURI().getPath()) {
			case "/videostream.cgi":
			case "/nphMotionJpeg":
				stream(exchange);
				break;
			case "/snapshot.cgi":
			case "/SnapshotJPEG":
				byte[] jpeg = nextFrame();
				exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
				exchange.sendResponseHeaders(200, jpeg.length);
				exchange.getResponseBody().write(jpeg);
				break;
			default:
				byte[] text = "ok\n".getBytes(StandardCharsets.US_ASCII);
				exchange.getResponseHeaders().set("Content-Type", "text/plain");
				exchange.sendResponseHeaders(200, text.length);
				exchange.getResponseBody().write(text);
			}
		}
	}

	/** Sends frame after frame until the client goes away or the stand-in stops. */
	private void stream(HttpExchange exchange) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace;boundary=" + BOUNDARY);
		exchange.sendResponseHeaders(200, 0);
		OutputStream body = exchange.getResponseBody();
		try {
			while (!Thread.currentThread().isInterrupted()) {
				byte[] jpeg = nextFrame();
				String headers = "--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n";
				body.write(headers.getBytes(StandardCharsets.US_ASCII));
				body.write(jpeg);
				body.write("\r\n".getBytes(StandardCharsets.US_ASCII));
				body.flush();
				Thread.sleep(FRAME_MILLIS);
			}
		} catch (IOException | InterruptedException clientGone) {
			// the client closed the stream, or the stand-in is stopping
		}
	}

	/** A 320x240 JPEG of one colour, another for each frame. */
	private byte[] nextFrame() throws IOException {
		BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(Color.getHSBColor(frameNumber.getAndIncrement() * 0.1f, 0.8f, 0.9f));
		graphics.fillRect(0, 0, 320, 240);
		graphics.dispose();
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", jpeg);
		return jpeg.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		CameraStandIn camera = new CameraStandIn(Integer.parseInt(args[0]));
		System.out.println("Camera stand-in listening on 127.0.0.1:" + camera.port());
	}
}
