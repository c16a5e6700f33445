/*
 * Exercises DatabaseBO's two stores through its static calls. The signature table is filled with
 * guardarFirma and read back with obtenerListadoProyectos. The object store holds saved objetos
 * with a current marker that can be moved, read and deleted.
 */
package co.com.briralin;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class DatabaseBOTest {

	@Test
	public void guardaFirmasYLasLista() {
		assertTrue(DatabaseBO.CrearDB());
		assertTrue(DatabaseBO.guardarFirma(new byte[]{1, 2}, "uno"));
		assertTrue(DatabaseBO.guardarFirma(new byte[]{3}, "dos"));
		Vector<ItemListView> items = new Vector<>();
		Vector<Proyecto> proyectos = DatabaseBO.obtenerListadoProyectos(items);
		assertEquals(2, proyectos.size());
		// Titles are expected as a 1-based position, the name and the id in parentheses, so the
		// second row is "2). dos (id)".
		assertEquals("2). dos (" + proyectos.get(1).id + ")", items.get(1).titulo);
		assertEquals(proyectos.get(1).fecha, items.get(1).subTitulo);
		// guardarFirma leaves each project not current.
		assertNull(DatabaseBO.obtenerProyectoActual());
	}

	@Test
	public void guardaMarcaYBorraObjetos() {
		// Expected to fail because this test has not yet created the object store with
		// CrearInfoTemp.
		assertFalse("no database yet", DatabaseBO.saveObject(new objeto()));
		assertTrue(DatabaseBO.CrearInfoTemp());
		ListadoProjectsActivityTest.guardar("uno", "2024-03-07");
		ListadoProjectsActivityTest.guardar("dos", "2024-03-07");
		Vector<objeto> objetos = DatabaseBO.obtenerObjetos(new Vector<ItemListView>());
		assertNull(DatabaseBO.obtenerObjeto());
		DatabaseBO.actualizarProyectos(objetos.get(0).id);
		DatabaseBO.actualizarProyectos();
		DatabaseBO.actualizarProyectos(objetos.get(1).id);
		// After the three marking calls the last id marked, that of "dos", is the one
		// obtenerObjeto returns.
		assertEquals("dos", DatabaseBO.obtenerObjeto().proyecto.nombre);
		assertTrue(DatabaseBO.eliminarProyecto(objetos.get(1).id));
		assertNull("the current one was deleted", DatabaseBO.obtenerObjeto());

		// After borrarObjeto no saved object is expected to remain in the list.
		assertTrue(DatabaseBO.borrarObjeto());
		assertTrue(DatabaseBO.obtenerObjetos(new Vector<ItemListView>()).isEmpty());
	}
}
