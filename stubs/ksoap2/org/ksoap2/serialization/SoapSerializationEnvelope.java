/* Stand-in de ksoap2-android (no servido aqui): solo lo que usa JugonesService. */
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Sobre SOAP 1.1: escribe la solicitud y lee la respuesta
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
	static final String SOBRE = "http://schemas.xmlsoap.org/soap/envelope/";
	public boolean dotNet;
	SoapObject solicitud;
	Object respuesta;

	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject solicitud) {
		this.solicitud = solicitud;
	}

	public Object getResponse() {
		return respuesta;
	}

	/** @return el XML del sobre con la solicitud */
	public String escribir() {
		StringBuilder xml = new StringBuilder("<s:Envelope xmlns:s=\"")
				.append(SOBRE).append("\"><s:Body><n:").append(solicitud.name)
				.append(" xmlns:n=\"").append(solicitud.namespace).append("\">");
		for (Object[] p : solicitud.propiedades) {
			xml.append('<').append(p[0]).append('>').append(escapar(p[1])).append("</").append(p[0]).append('>');
		}
		return xml.append("</n:").append(solicitud.name).append("></s:Body></s:Envelope>").toString();
	}

	/** Lee la respuesta: el texto del primer hijo del elemento de respuesta, o un error si es un Fault */
	public void leer(InputStream in) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Element r = hijo(f.newDocumentBuilder().parse(in).getElementsByTagNameNS(SOBRE, "Body").item(0));
		if ("Fault".equals(r.getLocalName())) {
			throw new IOException("SOAP Fault: " + r.getTextContent());
		}
		respuesta = hijo(r).getTextContent();
	}

	private static Element hijo(Node n) {
		for (n = n.getFirstChild(); !(n instanceof Element); n = n.getNextSibling());
		return (Element) n;
	}

	private static String escapar(Object valor) {
		return String.valueOf(valor).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
