package com.torrerio;

import android.content.Intent;
import android.os.Bundle;

import com.torrerio.util.ControladorBasico;

public class SplashControlador extends ControladorBasico {
	/*****************
	 * ATRIBUTOS ****
	 *****************/
	// Declaracion del Intent que se utilizara para abrir la siguiente ventana
	protected Intent intent;
	// Boolean que indica que el programa esta activo
	protected boolean active = true;
	
	
	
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
			splash();			
		}
	}

	/*
	 * METODOS PROPIOS
	 */
	
	/**
	 * Metodo que se utiliza para temporizar el splash con la imagen de inicio y 
	 * dar paso a la pantalla de login.
	 * El tiempo del splash se define en el recurso R.integer.splash_time
	 */
	private void splash() {
		setContentView(R.layout.splash);
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					while ( active && (waited < 
							getResources().getInteger(R.integer.splash_time) ) ) {
						sleep(100);
						if(active) {
							waited += 100;
						}
					}
				} catch(InterruptedException e) {
					// do nothing
				}
				finally {
					finish();
					intent = new Intent(SplashControlador.this,
							LoginControlador.class);
					startActivity(intent);
					interrupt();
				}
			}
		};
		splashThread.start();
	}
}
