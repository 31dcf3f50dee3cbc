/* Stand-in de ksoap2-android (no servido aqui): solo lo que usa JugonesService. */
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;
}
