// Stand-in for the 64K transport of the native TV connection library (hs_demo_control),
// which cannot be had; see README. The socket work is in Transport.
package com.zalmevik.hs_demo_control;

public class Interface_transport_64k {
	private static volatile Hs_Protocol_Interface callfunc;
	private final Transport transport = new Transport(() -> callfunc);

	public static void setCallfunc(Hs_Protocol_Interface cb) {
		callfunc = cb;
	}

	/** Returns 0 when connected, -1 otherwise. */
	public int client_connect(String ip) {
		return transport.connect(ip);
	}

	/** Sends text as one frame of the given type; a, b and c are not used. 0 sent, -1 not. */
	public int send_keystr(int a, int b, String text, int srckeyboard, int type, int c) {
		return transport.send(type, srckeyboard, text);
	}

	public int client_disconnect() {
		return transport.disconnect();
	}
}
