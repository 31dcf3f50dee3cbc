/* Stand-in de ksoap2-android (no servido aqui): solo lo que usa JugonesService. */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Solicitud SOAP: metodo, su namespace y sus parametros en orden
 */
public class SoapObject {
	final String namespace;
	final String name;
	final List<Object[]> propiedades = new ArrayList<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public void addProperty(String name, Object value) {
		propiedades.add(new Object[] { name, value });
	}
}
