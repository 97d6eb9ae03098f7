/*
 * Stand-in for ksoap2's SoapSerializationEnvelope: writes the request SoapObject as a SOAP 1.1
 * envelope, its properties as child elements (in the method's namespace when dotNet is set), and
 * reads a reply's Body into bodyIn.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapSerializationEnvelope extends SoapEnvelope {

	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public boolean dotNet;
	private SoapObject bodyOut;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(SoapObject soapObject) {
		bodyOut = soapObject;
	}

	/** The request envelope's text. */
	public String write() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		xml.append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body>");
		String method = dotNet ? bodyOut.name : "n0:" + bodyOut.name;
		xml.append('<').append(method).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
				.append(escape(bodyOut.namespace)).append("\">");
		for (int i = 0; i < bodyOut.names.size(); i++) {
			String name = bodyOut.names.get(i);
			xml.append('<').append(name).append('>').append(escape(String.valueOf(bodyOut.values.get(i))))
					.append("</").append(name).append('>');
		}
		return xml.append("</").append(method).append("></v:Body></v:Envelope>").toString();
	}

	/** Sets bodyIn to the reply Body's first element, its children as properties; a Fault throws. */
	public void parse(InputStream in) throws IOException {
		Element reply;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Node body = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENV, "Body").item(0);
			reply = body == null ? null : next(body.getFirstChild());
		} catch (Exception e) {
			throw new IOException("unreadable SOAP reply", e);
		}
		if (reply == null || (ENV.equals(reply.getNamespaceURI()) && "Fault".equals(reply.getLocalName()))) {
			throw new IOException(reply == null ? "no SOAP body" : "SOAP fault: " + reply.getTextContent());
		}
		SoapObject result = new SoapObject(reply.getNamespaceURI(), reply.getLocalName());
		for (Element child = next(reply.getFirstChild()); child != null; child = next(child.getNextSibling())) {
			// Each property is kept as the child's text String, whereas ksoap2 gives a
			// SoapPrimitive for a child that holds only text; code that calls toString() sees the
			// same text in both.
			result.addProperty(child.getLocalName(), child.getTextContent());
		}
		bodyIn = result;
	}

	private static Element next(Node node) {
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
