/*
 * Pulls through the whole document and collects the text of every element named channel, at any
 * depth, in document order and with duplicates kept.
 */
package com.zalmevik.multiscreen.xmlReader;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the TV's channel list, <channels><channel>NAME</channel>...</channels>, into the list of
 * channel names.
 */
public class ReadXml {

	public static ArrayList<String> ReadXmlByPull(InputStream inputStream) throws Exception {
		ArrayList<String> channels = new ArrayList<String>();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(inputStream, "UTF-8");
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG && "channel".equals(parser.getName())) {
				// nextText moves on to the end tag, returns an empty string for an empty element
				// and throws on child tags; the exception leaves the method, and the stream is
				// left open.
				channels.add(parser.nextText());
			}
			eventType = parser.next();
		}
		return channels;
	}
}
