package com.torrerio;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fenterio.LoginAsync;
import com.torrerio.util.ControladorBasico;

public class LoginControlador extends ControladorBasico {
	/*****************
	 * ATRIBUTOS ****
	 *****************/
	// Identificador de sesion que devuelve el servicio web al identificarse
	public static String session_id;
	// Dialogo que se muestra mientras se espera la respuesta del login
	public ProgressDialog progressDialog;
	
	
	
	/*****************
	 * METODOS ********
	 *****************/
	/*
	 * METODOS DE LA ACTIVITY.
	 */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (inicializar()) {
			setContentView(R.layout.login);
		}
	}

	/*
	 * METODOS PROPIOS
	 */
	
	/**
	 * Metodo del boton entrar: envia usuario y clave al servicio web
	 */
	public void entrar(View view) {
		progressDialog = ProgressDialog.show(this, "", getText(R.string.entrando));
		new LoginAsync(((EditText) findViewById(R.id.usuario)).getText().toString(),
				((EditText) findViewById(R.id.clave)).getText().toString(), "").execute(this);
	}
	
	/**
	 * Metodo que abre la pantalla web tras el login correcto
	 */
	public void irAWeb() {
		startActivity(new Intent(this, WebControlador.class));
	}
}
