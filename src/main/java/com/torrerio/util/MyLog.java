package com.torrerio.util;

import android.util.Log;

/**
 * Clase que muestra mensajes por consola de distintos niveles
 * dependiendo del valor de la variable LOGLEVEL.
 */
public class MyLog {
	public static int LOGLEVEL=0;
	
	public static int VERBOSE=4;
	public static int DEBUG=3;
	public static int INFO=2;
	public static int WARN=1;
	public static int ERROR=0;
	
	public static void message(Integer nivel,String tag,String message) {
		if ( (nivel==VERBOSE) && (LOGLEVEL>=VERBOSE) ) {
			Log.v(tag, message);
		} else if ( (nivel==DEBUG) && (LOGLEVEL>=DEBUG)) {
			Log.d(tag, message);			
		} else if ( (nivel==INFO) && (LOGLEVEL>=INFO)) {
			Log.i(tag, message);			
		} else if ( (nivel==WARN) && (LOGLEVEL>=WARN)) {
			Log.w(tag, message);			
		} else if ( (nivel==ERROR) && (LOGLEVEL>=ERROR)) {
			Log.e(tag, message);			
		}
	}
	
}
