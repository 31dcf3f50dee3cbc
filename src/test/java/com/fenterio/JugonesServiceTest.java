package com.fenterio;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class JugonesServiceTest {

	@Test
	public void identificar() throws Exception {
		ServidorJugones servidor = new ServidorJugones(Map.of("ana", "se<cre>ta&"));
		assertTrue(servidor.sesiones.contains(JugonesService.identificar("ana", "se<cre>ta&", "")));
		assertEquals("-1", JugonesService.identificar("ana", "otra", ""));
		servidor.parar();
		assertEquals("0", JugonesService.identificar("ana", "se<cre>ta&", ""));
	}
}
