package com.zalmevik.multiscreen.Utils;

public class Util {
	/**
	 * Splits at the first '$' only: "a$b$c" gives {"a","b$c"}, and a string without '$' gives
	 * {str}.
	 */
	public static String[] doSpilt(String str) {

		int index = str.indexOf('$');

		String[] s;
		if (index == -1) {
			s = new String[1];
			s[0] = str;
		} else {
			if (index > str.length()) {
				s = new String[0];
			} else {
				s = new String[2];
				s[0] = str.substring(0, index);
				s[1] = str.substring(index + 1);
			}

		}
		return s;
	}

	/**
	 * Returns the single character after the name and one separator, so "voice=1" gives "1". Null
	 * abilities, or abilities without the name, give "0".
	 */
	public static String getAbilityStr(String abilities, String ability) {
		String ret = "0";
		if (abilities == null || !abilities.contains(ability))
			return ret;

		int index = abilities.indexOf(ability);
		int len = ability.length();
		ret = abilities.substring(index + len + 1, index + len + 2);
		return ret;
	}

	public static String getValue(String config, String targ) {

		int index = config.indexOf(targ);

		int p0 = config.indexOf('\"', index);
		int p1 = config.indexOf('\"', p0 + 1);

		return config.substring(p0 + 1, p1);
	}
}
