package com.torrerio.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Toast;

import com.torrerio.R;

/**
 * Esta clase implementa los atributos y metodos basicos
 * a implementar por todas las demas
 * 
 * @see Activity
 */
public class ControladorBasico extends Activity {
	/*****************
	 * ATRIBUTOS ****
	 *****************/
	// Accion de broadcast receiver para cerrar las ventanas
	// de la aplicacion al salir del usuario de la aplicacion
	public static String ACTION_EXIT = "com.jugones.ACTION_EXIT";
	// Atributo asociado a la clase que responde a la accion de cierre de ventanas
	protected ExitReceiver exitReceiver = new ExitReceiver();	
	// Atributo que contiene las acciones sobre la que va a actuar el filtro	
	protected IntentFilter filtro = new IntentFilter();
	
	
	
	/*****************
	 * METODOS ********
	 *****************/
	/*
	 * Metodos de la Activity
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Metodo que inicializa los distintos datos necesarios.
	 * @return boolean si se ha inicializado correctamente
	 */
	protected boolean inicializar() {
		boolean conectado = true;
		// Registramos el receiver con la accion
		registrar();			
		// Comprobamos la conexion
		if (!Network.isOnline(this)) {
			// Si no hay conexion mostramos message y salimos
			Toast.makeText(getApplicationContext(),
					getResources().getString(R.string.no_hay_conexion),
					Toast.LENGTH_LONG).show();
			// Enviar accion de broadcast para cerrar las ventanas abiertas
			Intent intent = new Intent();
			intent.setAction(ControladorBasico.ACTION_EXIT);
			getApplicationContext().sendBroadcast(intent);
			finish();
			conectado = false;
		} else {
			/* Settings para poder acceder a un ws por internet
			 * desde el main thread.
			 */
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build(); 
			StrictMode.setThreadPolicy(policy);
		}
		return conectado;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		desregistrar();
	}
	
	
	/*
	 * Metodos propios
	 */
	/**
	 * Metodos para registrar/desregistrar el receiver
	 * para cerrar ventanas con la accion definida
	 */
	protected void registrar() {
		filtro.addAction(ACTION_EXIT);
		registerReceiver(exitReceiver,filtro);
	}
	
	protected void desregistrar() {
		if (exitReceiver!=null) {
			unregisterReceiver(exitReceiver);
			exitReceiver=null;
		}
	}
	
	
	
	/***********
	 * Class **
	 ***********/
	/**
	 * BroadcastReceiver que cierra la Actividad desde donde se instancie
	 * al recibir la accion de salida.
	 */
	protected class ExitReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			MyLog.message(MyLog.DEBUG, "ExitReceiver", this.getClass().toString());
			finish();
		}
	}
}
