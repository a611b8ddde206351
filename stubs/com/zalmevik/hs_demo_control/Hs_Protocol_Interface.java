// Stand-in for the listener interface of the native TV connection library (hs_demo_control),
// which cannot be had; see README.
package com.zalmevik.hs_demo_control;

public interface Hs_Protocol_Interface {
	/** One reply of the TV, "NAME$value"; revbinlen is always 0 here. */
	void notify_recv_svrinfo(String revtxtinfo, int revbinlen);

	/** The connection failed; errnum 507 means the TV dropped it. */
	void notify_recv_exception(String exceptinfo, int errnum);
}
