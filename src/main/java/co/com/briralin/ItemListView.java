package co.com.briralin;

/**
 * Fila de un listado: titulo y subtitulo
 */
public class ItemListView {
	public String titulo;
	public String subTitulo;
}
