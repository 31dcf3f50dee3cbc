package com.torrerio.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Clase que muestra los dialogos de aviso
 */
public class Alertas {
	/**
	 * Muestra un dialogo con titulo y mensaje, y un boton OK que lo cierra
	 */
	public static void mostrar(Activity activity, String titulo, String mensaje) {
		new AlertDialog.Builder(activity).setTitle(titulo).setMessage(mensaje)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
