// Stand-in for the TV, which is a device; see README. It answers discovery ("DISCOVER", "VERSION")
// on UDP address:disclient.port (default 17600), accepts connections on TCP
// address:transport.port (default 17601), prints every frame it receives and answers the app's
// requests from its own state. Several can run at once on different loop-back addresses.
package standin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class StandInTv {
	private static final List<String> CHANNELS = Arrays.asList("News", "Movies", "Sports", "Music");
	private static final String[] KINDS = { "key ", "input ", "voice ", "data " };
	private final String name;
	private final String address;
	private final boolean linux;
	private final String remoteType;
	private final boolean is64K;
	private final Consumer<String> out;
	private final List<Socket> connections = new ArrayList<Socket>();
	private DatagramSocket udp;
	private ServerSocket server;
	private Thread[] listeners = {};
	private boolean stopped;
	private String state = "LiveTV";
	private String text = "";
	private String channel = CHANNELS.get(0);

	public StandInTv(String name, String address, boolean linux, String remoteType, boolean is64K,
			Consumer<String> out) {
		this.name = name;
		this.address = address;
		this.linux = linux;
		this.remoteType = remoteType;
		this.is64K = is64K;
		this.out = out;
	}

	public static void main(String[] args) {
		if (args.length < 2) {
			System.err.println("usage: StandInTv name address [linux|android] [1|2|3] [64k|plain]");
			System.exit(2);
		}
		StandInTv tv = new StandInTv(args[0], args[1], args.length < 3 || !args[2].equals("android"),
				args.length < 4 ? "3" : args[3], args.length < 5 || !args[4].equals("plain"),
				System.out::println);
		try {
			tv.start();
		} catch (IOException e) {
			System.err.println("cannot bind " + args[1] + ": " + e);
			System.exit(1);
		}
		System.out.println(args[0] + " listening on " + args[1]);
		while (true) {
			try {
				Thread.sleep(Long.MAX_VALUE);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public synchronized void start() throws IOException {
		InetAddress host = InetAddress.getByName(address);
		udp = new DatagramSocket(new InetSocketAddress(host, Integer.getInteger("disclient.port", 17600)));
		try {
			server = new ServerSocket();
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(host, Integer.getInteger("transport.port", 17601)));
		} catch (IOException e) {
			udp.close();
			throw e;
		}
		stopped = false;
		final DatagramSocket u = udp;
		final ServerSocket s = server;
		listeners = new Thread[] { daemon(() -> answerDiscovery(u)), daemon(() -> accept(s)) };
	}

	/** A thread that waits on a socket keeps it open until it wakes, so stop waits for both listeners. */
	public void stop() {
		Thread[] ending;
		synchronized (this) {
			stopped = true;
			if (udp != null) {
				udp.close();
			}
			close(server);
			for (Socket s : connections) {
				close(s);
			}
			connections.clear();
			ending = listeners;
		}
		for (Thread t : ending) {
			try {
				t.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	private String record() {
		return "\r\n#devicename=" + name + "\r\nip=" + address + "\r\nudpchannelsurport=1\r\nplatform="
				+ (linux ? "1" : "0") + "\r\nremotecontrolsolution=" + remoteType + "\r\nismediacenter=0"
				+ "\r\ntvprogramgather=1\r\npadinputsurport=1\r\npadvoicesurport=1\r\n";
	}

	private void answerDiscovery(DatagramSocket u) {
		byte[] buf = new byte[512];
		while (!u.isClosed()) {
			try {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				u.receive(p);
				String ask = new String(p.getData(), p.getOffset(), p.getLength(), StandardCharsets.UTF_8);
				String answer = ask.equals("DISCOVER") ? record()
						: ask.equals("VERSION") ? (is64K ? "TV 1.0 SVN 2048" : "TV 1.0") : null;
				if (answer != null) {
					byte[] data = answer.getBytes(StandardCharsets.UTF_8);
					u.send(new DatagramPacket(data, data.length, p.getSocketAddress()));
				}
			} catch (IOException e) {
				// Closed by stop(), or one bad datagram: the loop condition decides.
			}
		}
	}

	private void accept(ServerSocket s) {
		while (true) {
			final Socket c;
			try {
				c = s.accept();
			} catch (IOException e) {
				return;
			}
			synchronized (this) {
				if (stopped) {
					close(c);
					return;
				}
				connections.add(c);
			}
			daemon(() -> serve(c));
		}
	}

	private void serve(Socket c) {
		try {
			DataInputStream in = new DataInputStream(new BufferedInputStream(c.getInputStream()));
			DataOutputStream o = new DataOutputStream(new BufferedOutputStream(c.getOutputStream()));
			while (true) {
				int type = in.readInt();
				in.readInt(); // srckeyboard
				String frame = in.readUTF();
				out.accept((type >= 1 && type <= 4 ? KINDS[type - 1] : "type " + type + " ") + frame);
				for (String reply : answer(frame)) {
					o.writeUTF(reply);
				}
				o.flush();
			}
		} catch (IOException e) {
			// The app closed the connection, or stop() did.
		} finally {
			synchronized (this) {
				connections.remove(c);
			}
			close(c);
		}
	}

	/** The replies to one request "NAME" or "NAME$arg"; anything else gets none. */
	private synchronized List<String> answer(String frame) {
		int d = frame.indexOf('$');
		String request = d < 0 ? frame : frame.substring(0, d);
		String arg = d < 0 ? "" : frame.substring(d + 1);
		List<String> replies = new ArrayList<String>();
		switch (request) {
		case "GET_TV_STATE":
			replies.add(request + "$" + state);
			break;
		case "START_INPUT_METHOD":
		case "GET_TV_CONTENT":
			replies.add("START_INPUT_METHOD$" + text);
			break;
		case "SEND_EDIT_CONTENT":
			text = arg;
			break;
		case "GET_CHANNEL_VERSION":
			replies.add(request + "$3");
			break;
		case "GET_CHANNEL_TOTAL":
			replies.add(request + "$" + CHANNELS.size());
			break;
		case "GET_CHANNEL_LIST":
			StringBuilder xml = new StringBuilder("<channels>");
			for (String ch : CHANNELS) {
				xml.append("<channel>").append(ch).append("</channel>");
			}
			replies.add(request + "$" + xml.append("</channels>"));
			break;
		case "GET_CURRENT_CHANNEL":
			replies.add(request + "$" + channel);
			break;
		case "PLAY_CHANNEL":
			if (CHANNELS.contains(arg)) {
				channel = arg;
			}
			break;
		case "START_VOICE_CONTROL":
			replies.add(request + "$1");
			replies.add("START_VOICE_RECOGNIZE$");
			break;
		case "CLOSE_VOICE_CONTROL":
			replies.add(request + "$");
			break;
		default:
			break;
		}
		return replies;
	}

	private static Thread daemon(Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
		return t;
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				// Nothing more to do.
			}
		}
	}
}
