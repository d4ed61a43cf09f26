/*
 * Checks that f_2 hands back its constructor's strings through its getters and gives an empty
 * string for null, whether passed in or set later.
 */
package com.alipay.apmobilesecuritysdk.e;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class f_2Test {

	@Test
	public void keepsFiveStringsAndGivesEmptyForNull() {
		f_2 info = new f_2("a", "b", "c", "d", null);
		info.a(null);
		assertEquals("", info.a());
		assertEquals("b", info.b());
		assertEquals("c", info.c());
		assertEquals("d", info.d());
		assertEquals("", info.e());
	}
}
