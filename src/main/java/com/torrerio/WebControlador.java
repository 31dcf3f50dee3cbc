package com.torrerio;

import android.os.Bundle;
import android.webkit.WebView;

import com.torrerio.util.ControladorBasico;

public class WebControlador extends ControladorBasico {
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
			// Web con el identificador de sesion
			WebView web = new WebView(this);
			setContentView(web);
			web.loadUrl(getString(R.string.url_web) + LoginControlador.session_id);
		}
	}
}
