/*
 * Serializable record of a saved project: its id, name, date, point, colour and stroke-width
 * vectors, and image bytes.
 */
package co.com.briralin;

import java.io.Serializable;
import java.util.Vector;

public class Proyecto implements Serializable{
	public int id;
	public String nombre;
	public String fecha;
	public Vector<Punto> vectorPuntos;
	public Vector<Integer> vectorColores;
	public Vector<Integer> strokesWidth;
	public int actual;
	public byte[] imagen;
	
	
	
}
