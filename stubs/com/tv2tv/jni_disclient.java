// Stand-in for the native LAN discovery library (jni_disclient), which cannot be had; see README.
// Discovery and the version query are UDP datagrams to the hosts in the system property
// disclient.hosts (comma-separated, default 127.0.0.1) at port disclient.port (default 17600).
package com.tv2tv;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public class jni_disclient {

	public jni_disclient() {
	}

	/**
	 * Sends "DISCOVER" to every configured host and returns "DEVICES" followed by every reply, in
	 * the order they arrive, until about 250 ms pass without one.
	 */
	public String getdevicelist() {
		StringBuilder all = new StringBuilder("DEVICES");
		DatagramSocket socket = null;
		try {
			socket = new DatagramSocket();
			socket.setSoTimeout(250);
			for (String host : System.getProperty("disclient.hosts", "127.0.0.1").split(",")) {
				if (!host.trim().isEmpty()) {
					try {
						send(socket, "DISCOVER", InetAddress.getByName(host.trim()));
					} catch (IOException e) {
						// An unknown or unreachable host is skipped; the others still count.
					}
				}
			}
			while (true) {
				all.append(receive(socket));
			}
		} catch (IOException e) {
			// The receive timeout (or a socket error) ends the collection.
		} finally {
			if (socket != null) {
				socket.close();
			}
		}
		return all.toString();
	}

	/**
	 * Sends "VERSION" to ip and returns the reply text, or null when none comes within about 300 ms.
	 */
	public String getServerVerSvn(String ip) {
		if (ip == null) {
			return null;
		}
		DatagramSocket socket = null;
		try {
			socket = new DatagramSocket();
			socket.setSoTimeout(300);
			send(socket, "VERSION", InetAddress.getByName(ip));
			return receive(socket);
		} catch (IOException e) {
			return null;
		} finally {
			if (socket != null) {
				socket.close();
			}
		}
	}

	private static void send(DatagramSocket socket, String text, InetAddress to) throws IOException {
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		socket.send(new DatagramPacket(data, data.length, to, Integer.getInteger("disclient.port", 17600)));
	}

	private static String receive(DatagramSocket socket) throws IOException {
		DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
		socket.receive(packet);
		return new String(packet.getData(), packet.getOffset(), packet.getLength(), StandardCharsets.UTF_8);
	}
}
