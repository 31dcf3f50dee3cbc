package com.fenterio;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Clase que se usara para el acceso desde cualquier 
 * controlador a los servicios WEB
 */
public final class JugonesService {
	
	/*****************
	 * ATRIBUTOS *
	 *****************/
	private static final String NAMESPACE = "http://www.service-host.example/";
    private static final String URL = "https://www.service-host.example/wsdl";
    private static final String METODO_IDENTIFICAR = "identificar";
    
    
    /*****************
	 * METODOS *
	 *****************/
	/**
	 * Dado un metodo y un objeto solicitud me llama al servicio 
	 * y recibo la respuesta
	 *
	 * @param solicitud - SoapObject que contiene la solicitud y sus datos
	 * @param metodo - string que contiene el nombre del metodo a invocar
	 * @return Object - respuesta del servicio web
	 */
    public static Object llamarMetodo(SoapObject solicitud, String metodo) {
    	Object respuesta = null;
    	try {
	    	// Conexion y llamada al servicio web
	    	SoapSerializationEnvelope sse = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			sse.dotNet = false;
			sse.setOutputSoapObject(solicitud);
			
			HttpTransportSE ht = new HttpTransportSE(URL);
			ht.debug = true; 	// SOLO PARA DEBUG
			ht.call(NAMESPACE+metodo, sse, null);
			respuesta = sse.getResponse();
       	} catch (Exception ex) {
       		System.out.println("Se ha producido un error al hacer la petición:"+ex);
       	}        	
    	return respuesta;
    }
    	    
    /**
     * Metodo que crea la solicitud de logueo y llama al metodo
     * que gestiona la solicitud y se conecta con el servicio web
     * @param usuario
     * @param clave
     * @param token
     * @return respuesta del servicio, o "0" si no se ha obtenido
     */
    public static String identificar(String usuario,String clave,String token) {
    	String salida = "0";
    	try {
    		// Creamos la solicitud
	    	SoapObject solicitud = new SoapObject(NAMESPACE,METODO_IDENTIFICAR);
	    	solicitud.addProperty("usuario",usuario);
	    	solicitud.addProperty("clave",clave);
	    	solicitud.addProperty("device_token",token);
	    	solicitud.addProperty("os_version","");
	    	solicitud.addProperty("nombre_sistema","Android");
	    	solicitud.addProperty("modelo","");
	    	solicitud.addProperty("version","24");
	    	
	    	// LLamada al webservice    	
			// Gestion de la respuesta
	        Object resultado = JugonesService.llamarMetodo(solicitud,METODO_IDENTIFICAR);
	        salida = resultado.toString();
       	} catch (Exception ex) {
       		// No se ha devuelto resultado
       	}        	
    	return salida;
    }    
}
