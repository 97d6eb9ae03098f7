/*
 * Stand-in for the two EMS web services that the app calls and that can't be had here, as one HTTP
 * server on 127.0.0.1:
 * - the REST vehicle check ChkEmsVeh.svc/CheckDataby_QR_CODE answers the details of the EMS vehicle
 *   whose code is strQR_CODE, among those its caller registered with addVehicle, or that the code is
 *   no EMS vehicle;
 * - the SOAP 1.1 service Service.asmx's Register_User stores the user it is sent (strNames, strPID,
 *   strCUS_TEL, strE_MAIL; appid and key come along) and answers a Register_UserResponse whose first
 *   element is the result and whose second is the user's new member id.
 */
package emsservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

public class EmsService {

	private final HttpServer server;
	private final Map<String, String> vehicles = new ConcurrentHashMap<String, String>();
	/** The registered users, each as {strNames, strPID, strCUS_TEL, strE_MAIL}; a user's member id is its place here, from 1. */
	public final List<String[]> users = new ArrayList<String[]>();
	public final String checkUrl;
	public final String registerUrl;

	public EmsService() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/WS_EMSVEH_REST/ChkEmsVeh.svc/CheckDataby_QR_CODE", this::check);
		server.createContext("/WS_EMSVEH/Service.asmx", this::register);
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		checkUrl = base + "/WS_EMSVEH_REST/ChkEmsVeh.svc/CheckDataby_QR_CODE";
		registerUrl = base + "/WS_EMSVEH/Service.asmx";
	}

	public void addVehicle(String qrCode, String details) {
		vehicles.put(qrCode, details);
	}

	public void stop() {
		server.stop(0);
	}

	private void check(HttpExchange exchange) throws IOException {
		String code = "";
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("strQR_CODE=")) {
				code = URLDecoder.decode(pair.substring("strQR_CODE=".length()), "UTF-8");
			}
		}
		String details = vehicles.get(code);
		reply(exchange, 200, "text/plain", details != null ? details : code + " is no EMS vehicle");
	}

	private void register(HttpExchange exchange) throws IOException {
		Document request;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			request = factory.newDocumentBuilder().parse(exchange.getRequestBody());
		} catch (Exception e) {
			throw new IOException("unreadable SOAP request", e);
		}
		String memberId;
		synchronized (users) {
			users.add(new String[] { text(request, "strNames"), text(request, "strPID"),
					text(request, "strCUS_TEL"), text(request, "strE_MAIL") });
			memberId = String.valueOf(users.size());
		}
		reply(exchange, 200, "text/xml", envelope("<Register_UserResponse xmlns=\"http://tempuri.org/\">"
				+ "<Register_UserResult>OK</Register_UserResult><strMB_ID>" + memberId
				+ "</strMB_ID></Register_UserResponse>"));
	}

	private static String text(Document request, String name) {
		Node element = request.getElementsByTagNameNS("*", name).item(0);
		return element == null ? "" : element.getTextContent();
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
	}

	private static void reply(HttpExchange exchange, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
