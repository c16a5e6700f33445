/*
 * Tests ListadoProjectsActivity with three saved objects: "uno" and "tres" on 2024-03-07 and "dos"
 * on today's date. It covers filtering by a date picked in the calendar, deleting a row after
 * confirming or cancelling, leaving the row dialog, and reading video files from a folder.
 */
package co.com.briralin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class ListadoProjectsActivityTest {
	ListadoProjectsActivity listado;

	/**
	 * obj.fecha is the day the listing filters on, while the project's date adds a time of
	 * 10:00:00 to form the subtitle.
	 */
	static void guardar(String nombre, String fecha) {
		objeto obj = new objeto();
		obj.proyecto = new Proyecto();
		obj.proyecto.nombre = nombre;
		obj.proyecto.fecha = fecha + " 10:00:00";
		obj.fecha = fecha;
		assertTrue(DatabaseBO.saveObject(obj));
	}

	@Before
	public void abrir() {
		// The object store has to exist before saving, or saveObject returns false and the
		// assertion in guardar fails.
		DatabaseBO.CrearInfoTemp();
		guardar("uno", "2024-03-07");
		// Today's date keeps "dos" out of the 2024-03-07 filter while it still sits at row 1 in
		// the full list.
		guardar("dos", Util.FechaActual("yyyy-MM-dd"));
		guardar("tres", "2024-03-07");
		listado = Robolectric.buildActivity(ListadoProjectsActivity.class).setup().get();
	}

	ListView lista() {
		return (ListView) listado.findViewById(R.id.listaProyectos);
	}

	String titulo(int fila) {
		return ((ItemListView) lista().getItemAtPosition(fila)).titulo;
	}

	@Test
	public void filtraPorLaFechaElegida() {
		listado.findViewById(R.id.btnCalendar).performClick();
		DatePickerDialog dialogo = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based in DatePickerDialog, so 2 is March and the field reads
		// "2024-03-07".
		dialogo.updateDate(2024, 2, 7);
		dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2024-03-07", ((TextView) listado.findViewById(R.id.txtFecha)).getText().toString());
		// Only "uno" and "tres" remain, and positions are renumbered, so "tres" becomes "2).".
		assertEquals(2, lista().getCount());
		assertEquals("2). tres", titulo(1));
	}

	/**
	 * Opens the row's dialog, chooses delete and answers the confirmation with the given button;
	 * either answer must close the row dialog.
	 */
	void eliminarFila(int fila, int boton) {
		shadowOf(lista()).performItemClick(fila);
		listado.dialogEditar.findViewById(R.id.radioEliminar).performClick();
		AlertDialog confirmar = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		confirmar.getButton(boton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(listado.dialogEditar.isShowing());
	}

	@Test
	public void eliminaConAceptarYConservaConCancelar() {
		// Cancelling the confirmation keeps all 3 rows; accepting it then removes "dos" and moves
		// "tres" up to row 1.
		eliminarFila(1, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(3, lista().getCount());
		eliminarFila(1, DialogInterface.BUTTON_POSITIVE);
		assertEquals(2, lista().getCount());
		assertEquals("2). tres", titulo(1));

		shadowOf(lista()).performItemClick(0);
		listado.dialogEditar.findViewById(R.id.radioCancelar).performClick();
		assertFalse(listado.dialogEditar.isShowing());
		// Choosing cancel deletes nothing, so the store still holds the 2 remaining objects.
		assertEquals(2, DatabaseBO.obtenerObjetos(new Vector<ItemListView>()).size());
	}

	@Test
	public void leeSoloVideosMp4() throws Exception {
		// The folder must exist before createNewFile, which fails when the parent directory is
		// missing.
		listado.crearDirectorio();
		File carpeta = new File(Environment.getExternalStorageDirectory(), "DemoVideo");
		assertTrue(new File(carpeta, "a.mp4").createNewFile());
		assertTrue(new File(carpeta, "b.txt").createNewFile());
		Vector<ItemListView> valores = new Vector<>();
		listado.readFilesDirectory(valores);
		// Only the .mp4 file is listed; the .txt file is skipped.
		assertEquals(1, valores.size());
		assertEquals("a.mp4", valores.get(0).titulo);
		// The activity's listado field keeps each file's absolute path at the same index as its
		// row.
		assertEquals(new File(carpeta, "a.mp4").getAbsolutePath(), listado.listado.get(0));
	}
}
