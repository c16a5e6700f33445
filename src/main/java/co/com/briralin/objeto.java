package co.com.briralin;

import java.io.Serializable;

/**
 * Clase que se utiliza para serializar e identificar el proyecto por su id
 */
public class objeto implements Serializable{
	private static final long serialVersionUID = 1L;
    int id;
    /**
     * Proyecto must stay Serializable for this object to serialize.
     */
    Proyecto proyecto;
    String fecha;
    int actual;
}
