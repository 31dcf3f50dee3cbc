/* Stand-in de ksoap2-android (no servido aqui): solo lo que usa JugonesService. */
package org.ksoap2.transport;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Envia el sobre por HTTP POST y lee la respuesta; un error HTTP lanza IOException
 */
public class HttpTransportSE {
	public boolean debug;
	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope, List<?> headers) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		con.setRequestProperty("SOAPAction", soapAction);
		try (OutputStream out = con.getOutputStream()) {
			out.write(envelope.escribir().getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = con.getInputStream()) {
			envelope.leer(in);
		}
	}
}
