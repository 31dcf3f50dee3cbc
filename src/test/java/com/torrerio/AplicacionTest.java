/*
 * Robolectric tests that run the app's screens against a local HTTPS identification server, which
 * each test starts and stops itself. They cover the splash to login to web path, a rejected or
 * unanswered login, loss of network and the mapping of log levels. The helper entrar fills in and
 * submits the login form, siguiente checks which screen was opened next, and esperar polls a
 * condition while running the main looper so that work posted to the main thread actually happens.
 */
package com.torrerio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.fenterio.ServidorJugones;
import com.torrerio.util.MyLog;

@RunWith(RobolectricTestRunner.class)
public class AplicacionTest {

	// Splash -> login con el stand-in del servicio -> web con la sesion
	@Test
	public void arranque() throws Exception {
		// The server accepts only the account ana/secreta and records every session id it hands
		// out in sesiones.
		ServidorJugones servidor = new ServidorJugones(Map.of("ana", "secreta"));
		SplashControlador splash = Robolectric.setupActivity(SplashControlador.class);
		assertNotNull(splash.findViewById(R.id.splash));
		assertFalse(splash.isFinishing());
		// The splash opens the next screen only after a delay, so the test polls for it instead of
		// checking at once.
		esperar(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertTrue(splash.isFinishing());

		LoginControlador login = Robolectric.buildActivity(LoginControlador.class,
				siguiente(splash, LoginControlador.class)).setup().get();
		entrar(login, "ana", "secreta");
		// Passes only if the session id stored by the login is one this server issued for these
		// credentials.
		assertTrue(servidor.sesiones.contains(LoginControlador.session_id));
		WebControlador web = Robolectric.buildActivity(WebControlador.class,
				siguiente(login, WebControlador.class)).setup().get();
		// The web screen is expected to load url_web followed directly by the session id, with
		// nothing between them.
		assertEquals(web.getString(R.string.url_web) + LoginControlador.session_id,
				shadowOf((WebView) shadowOf(web).getContentView()).getLastLoadedUrl());
		servidor.parar();
	}

	@Test
	public void loginIncorrecto() throws Exception {
		ServidorJugones servidor = new ServidorJugones(Map.of("ana", "secreta"));
		LoginControlador login = Robolectric.setupActivity(LoginControlador.class);
		entrar(login, "ana", "otra");
		AlertDialog alerta = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(login.getString(R.string.error), shadowOf(alerta).getTitle());
		assertEquals(login.getString(R.string.login_ko), shadowOf(alerta).getMessage());
		assertNull(shadowOf(login).getNextStartedActivity());
		servidor.parar();
		// With the server stopped, even correct credentials must leave the app on the login
		// screen.
		entrar(login, "ana", "secreta");
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void sinConexion() {
		LoginControlador abierta = Robolectric.setupActivity(LoginControlador.class);
		// Network info is cleared after the login screen is already open, so the check below shows
		// that the splash also closes screens that are already running.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		SplashControlador splash = Robolectric.setupActivity(SplashControlador.class);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(splash.getString(R.string.no_hay_conexion), ShadowToast.getTextOfLatestToast());
		assertTrue(splash.isFinishing());
		assertTrue(abierta.isFinishing());
	}

	@Test
	public void nivelesDeLog() {
		// LOGLEVEL is set before the loop; each level logs under its own tag, so get(0) reads only
		// that one message.
		MyLog.LOGLEVEL = MyLog.VERBOSE;
		int[][] niveles = { { MyLog.VERBOSE, Log.VERBOSE }, { MyLog.DEBUG, Log.DEBUG },
				{ MyLog.INFO, Log.INFO }, { MyLog.WARN, Log.WARN }, { MyLog.ERROR, Log.ERROR } };
		for (int[] n : niveles) {
			MyLog.message(n[0], "n" + n[0], "");
			assertEquals(n[1], ShadowLog.getLogsForTag("n" + n[0]).get(0).type);
		}
	}

	// La pantalla que ha abierto la actividad ha de ser la dada
	private static Intent siguiente(Activity actividad, Class<?> pantalla) {
		Intent intent = shadowOf(actividad).getNextStartedActivity();
		assertEquals(pantalla.getName(), intent.getComponent().getClassName());
		return intent;
	}

	private static void entrar(LoginControlador login, String usuario, String clave) throws Exception {
		((EditText) login.findViewById(R.id.usuario)).setText(usuario);
		((EditText) login.findViewById(R.id.clave)).setText(clave);
		login.findViewById(R.id.entrar).performClick();
		// Completion is detected through the progress dialog that entrar shows and that must be
		// closed once the reply has been handled.
		esperar(() -> !login.progressDialog.isShowing());
	}

	// Espera hasta 10 s a que se cumpla la condicion, procesando el hilo principal
	private static void esperar(BooleanSupplier condicion) throws Exception {
		// Tries at most 100 times with a 100 ms sleep each, about 10 s in total; idling the main
		// looper runs posted work such as closing the dialog.
		for (int i = 0; i < 100 && !condicion.getAsBoolean(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// If the condition never held, this assert fails the test instead of letting it continue
		// on a stale state.
		assertTrue(condicion.getAsBoolean());
	}
}
