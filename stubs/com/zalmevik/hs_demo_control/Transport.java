// Part of the stand-in for the native TV connection library (hs_demo_control), which cannot be
// had; see README. The socket logic shared by Interface_transport and Interface_transport_64k:
// a TCP connection to port transport.port (default 17601). Frames to the TV are writeInt(type),
// writeInt(srckeyboard), writeUTF(text); frames from the TV are writeUTF("NAME$value").
package com.zalmevik.hs_demo_control;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

final class Transport {
	private final Supplier<Hs_Protocol_Interface> listener;
	// The open socket, or null. Whoever clears it owns the close: disconnect() silently, the
	// reader thread with the 507 report.
	private final AtomicReference<Socket> socket = new AtomicReference<Socket>();
	private volatile DataOutputStream out;

	Transport(Supplier<Hs_Protocol_Interface> listener) {
		this.listener = listener;
	}

	int connect(String ip) {
		disconnect();
		final Socket s = new Socket();
		try {
			s.connect(new InetSocketAddress(ip, Integer.getInteger("transport.port", 17601)), 2000);
			final DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
			out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
			socket.set(s);
			Thread reader = new Thread(() -> read(s, in), "transport-reader " + ip);
			reader.setDaemon(true);
			reader.start();
			return 0;
		} catch (IOException | RuntimeException e) {
			close(s);
			return -1;
		}
	}

	synchronized int send(int type, int srckeyboard, String text) {
		DataOutputStream o = out;
		if (socket.get() == null || o == null) {
			return -1;
		}
		try {
			o.writeInt(type);
			o.writeInt(srckeyboard);
			o.writeUTF(text);
			o.flush();
			return 0;
		} catch (IOException e) {
			return -1;
		}
	}

	int disconnect() {
		close(socket.getAndSet(null));
		return 0;
	}

	private void read(Socket s, DataInputStream in) {
		try {
			while (true) {
				String text = in.readUTF();
				Hs_Protocol_Interface cb = listener.get();
				if (cb != null) {
					try {
						cb.notify_recv_svrinfo(text, 0);
					} catch (RuntimeException e) {
						// A failing listener must not end the connection.
						e.printStackTrace();
					}
				}
			}
		} catch (IOException e) {
			// End of stream or a failed read: the connection is gone.
		}
		if (socket.compareAndSet(s, null)) {
			close(s);
			Hs_Protocol_Interface cb = listener.get();
			if (cb != null) {
				cb.notify_recv_exception("connection closed by TV", 507);
			}
		}
	}

	private static void close(Socket s) {
		if (s != null) {
			try {
				s.close();
			} catch (IOException e) {
				// Nothing more to do.
			}
		}
	}
}
