package co.com.briralin;

import java.io.Serializable;

/**
 * Clase que representa un punto que contiene una coordenada en X y una
 * coordenada en Y
 */
public class Punto implements Serializable {

	/**
	 * A fixed id lets stored points deserialize after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;
	// atributos de la clase
	public int coordenadaX;
	public int coordenadaY;
	
}
