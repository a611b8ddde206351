/*
 * Checks the committed R against the R.java that aapt wrote into target/aapt-r. The generated text
 * is cut into nested classes and into int or int[] fields by regular expressions, and each field
 * is compared by reflection with the same field of the compiled R class. The test passes only if
 * more than 100 fields were checked.
 */
package com.obdarex.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The committed R.java is the truth: every field of the R that aapt writes from src/main/res must
 * stand in it with the same value (values/public.xml pins them).
 */
public class RTest {

	@Test
	public void aaptsRMatchesTheCommittedR() throws Exception {
		String aapt = new String(Files.readAllBytes(Paths.get("target/aapt-r/R.java")), StandardCharsets.UTF_8);
		// The body is matched lazily up to a newline, four spaces and a brace, which is the
		// closing brace of the nested class itself rather than one inside an array value.
		Matcher type = Pattern.compile("static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(aapt);
		int checked = 0;
		while (type.find()) {
			Class<?> committed = Class.forName("com.obdarex.common.R$" + type.group(1));
			// Group 1 marks an array, group 2 is the name and group 3 is the value list without
			// braces; for example "int[] a = { 0x1, 0x2 };" gives values "0x1" and "0x2".
			Matcher field = Pattern.compile("int(\\[\\])? (\\w+) ?= ?\\{?([^;}]*)\\}?;").matcher(type.group(2));
			while (field.find()) {
				Field f = committed.getField(field.group(2));
				String[] values = field.group(3).trim().split("[,\\s]+");
				if (field.group(1) == null) {
					// Integer.decode reads both the hex and the decimal forms aapt may write.
					assertEquals(field.group(2), Integer.decode(values[0]).intValue(), f.getInt(null));
				} else {
					int[] expected = new int[values.length];
					for (int i = 0; i < values.length; i++) {
						expected[i] = Integer.decode(values[i]);
					}
					assertArrayEquals(field.group(2), expected, (int[]) f.get(null));
				}
				checked++;
			}
		}
		// The lower bound keeps an empty or unparsed file from passing with nothing checked.
		assertTrue(checked > 100);
	}
}
