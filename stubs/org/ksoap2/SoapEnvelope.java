/*
 * Stand-in for ksoap2's SoapEnvelope, which no registry reached here serves: the SOAP version constant
 * and the reply's body. Only SOAP 1.1 is spoken.
 */
package org.ksoap2;

public class SoapEnvelope {

	public static final int VER11 = 110;

	/** The reply's body element, set by the transport's call. */
	public Object bodyIn;

	public SoapEnvelope(int version) {
	}
}
