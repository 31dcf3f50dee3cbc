package com.fenterio;

import android.app.Activity;
import android.os.AsyncTask;

import com.torrerio.LoginControlador;
import com.torrerio.R;
import com.torrerio.util.Alertas;
import com.torrerio.util.MyLog;

public final class LoginAsync extends AsyncTask<Activity, Integer, String> {
	
	/*****************
	 * ATRIBUTOS *
	 *****************/    
    String usuario;
	String clave;
	String token;
	LoginControlador activity;	// Para poder asociar el ProgressDialog
	String resultado;
	
	
	/*****************
	 * CONSTRUCTORES *
	 *****************/
    public LoginAsync(String usuario, String clave, String token) {
    	this.usuario = usuario;
    	this.clave = clave;
    	this.token = token;
    }
    
    
    /*****************
	 * METODOS *
	 *****************/
    @Override
	protected String doInBackground(Activity... params) {
    	try {
	    	activity = (LoginControlador) params[0];
			resultado = JugonesService.identificar(usuario,clave,token);
			MyLog.message(MyLog.VERBOSE,"LoginAsync","Se ha enviado la petición de login correctamente");
    	} catch (Exception ex) {
    		MyLog.message(MyLog.ERROR,"LoginAsync","Se ha producido la siguiente excepción:"+ex);
    	}
		return null;
    }
    
    
    @Override
	protected void onPostExecute(String result) {
    	super.onPostExecute(result);
    	// Se desactiva el ProgressDialog
		activity.progressDialog.dismiss();
    	// Se comprueba la respuesta
    	if (resultado.equals("0") || resultado.equals("-1") || resultado.equals("2") || resultado.equals("-3")) {
			// Si da error en el login
			Alertas.mostrar(activity, 
							(String) activity.getText(R.string.error), 
							(String) activity.getText(R.string.login_ko) );
			MyLog.message(MyLog.ERROR,"LoginAsync",
					"Se ha recibido el siguiente error al identificar:"+activity.getText(R.string.login_ko));
		} else {
			// Si el login es correcto recogemos el identificador de session
			// y vamos a la pantalla del WEB
			LoginControlador.session_id = resultado;
			activity.irAWeb();
			MyLog.message(MyLog.VERBOSE,"LoginAsync","Se ha autenticado correctamente");
		}
	}
}
