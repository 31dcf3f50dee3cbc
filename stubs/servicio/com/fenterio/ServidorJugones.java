/* Stand-in del servicio de identificacion para las pruebas: responde a identificar con una sesion
 * nueva si usuario y clave son de una de sus cuentas, o con "-1". Sirve HTTPS en 127.0.0.1:443, adonde lleva
 * la URL fija src/test/resources/hosts, con el certificado que genera el build. */
package com.fenterio;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class ServidorJugones {
	public final Set<String> sesiones = ConcurrentHashMap.newKeySet();
	private final HttpsServer servidor;

	public ServidorJugones(Map<String, String> cuentas) throws Exception {
		servidor = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		servidor.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		servidor.createContext("/wsdl", http -> {
			String respuesta = "-1";
			try {
				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(http.getRequestBody());
				String usuario = doc.getElementsByTagName("usuario").item(0).getTextContent();
				String clave = doc.getElementsByTagName("clave").item(0).getTextContent();
				if (clave.equals(cuentas.get(usuario))) {
					respuesta = UUID.randomUUID().toString();
					sesiones.add(respuesta);
				}
			} catch (Exception ex) {
				throw new IOException(ex);
			}
			byte[] xml = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
					+ "<s:Body><n:identificarResponse xmlns:n=\"http://www.service-host.example/\"><return>" + respuesta
					+ "</return></n:identificarResponse></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
			http.sendResponseHeaders(200, xml.length);
			http.getResponseBody().write(xml);
			http.close();
		});
		servidor.start();
	}

	public void parar() {
		servidor.stop(0);
	}
}
