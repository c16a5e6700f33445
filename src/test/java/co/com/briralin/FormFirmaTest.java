/*
 * Drives FormFirma under Robolectric the way a user would: drawing synthetic strokes, switching
 * color and eraser, saving, clearing, opening the listing and reopening the saved project. The
 * reopened drawing is compared entry by entry with the one drawn. A second test checks that a
 * blank name stores nothing in either table.
 */
package co.com.briralin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class FormFirmaTest {
	FormFirma form;

	@Before
	public void abrir() {
		form = Robolectric.buildActivity(FormFirma.class).setup().get();
	}

	/**
	 * Sends DOWN, MOVE and UP at (x,y), (x+10,y+10) and (x+20,y+20); with the null that FormFirma
	 * adds after UP, trazo(10,10) yields "10,10", "20,20", "30,30", "-".
	 */
	void trazo(int x, int y) {
		int[] acciones = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < acciones.length; i++)
			form.lienzo.dispatchTouchEvent(MotionEvent.obtain(0, 0, acciones[i], x + 10 * i, y + 10 * i, 0));
	}

	EditText nombre() {
		return (EditText) form.findViewById(R.id.txtProjectName);
	}

	/**
	 * Null becomes "-", so the stroke boundaries can be compared as plain strings.
	 */
	static List<String> puntos(Proyecto proyecto) {
		List<String> puntos = new ArrayList<>();
		for (Punto p : proyecto.vectorPuntos)
			puntos.add(p == null ? "-" : p.coordenadaX + "," + p.coordenadaY);
		return puntos;
	}

	@Test
	public void dibujaGuardaListaYAbreElProyecto() {
		trazo(10, 10);
		form.findViewById(R.id.radioRed).performClick();
		trazo(50, 60);
		form.findViewById(R.id.chErase).performClick();
		trazo(20, 20);
		Proyecto dibujo = form.proyecto;
		// Four entries per stroke: three points and one separator.
		assertEquals(List.of("10,10", "20,20", "30,30", "-", "50,60", "60,70", "70,80", "-", "20,20", "30,30", "40,40", "-"),
				puntos(dibujo));
		// Indices 0, 4 and 8 are the first points of the three strokes: black ink, red ink and the
		// white eraser.
		assertEquals(List.of(0xFF000000, 0xFFFF0000, 0xFFFFFFFF), List.of(dibujo.vectorColores.get(0),
				dibujo.vectorColores.get(4), dibujo.vectorColores.get(8)));
		// The eraser stroke must be wider than the ink stroke.
		assertTrue(dibujo.strokesWidth.get(8) > dibujo.strokesWidth.get(0));

		nombre().setText("casa");
		form.findViewById(R.id.btnSave).performClick();
		assertEquals("Proyecto guardado", ShadowToast.getTextOfLatestToast());
		form.findViewById(R.id.btnClear).performClick();
		assertTrue(form.proyecto.vectorPuntos.isEmpty());
		assertEquals("", nombre().getText().toString());

		form.findViewById(R.id.btnList).performClick();
		Intent pedido = shadowOf(form).getNextStartedActivity();
		ListadoProjectsActivity listado = Robolectric.buildActivity(ListadoProjectsActivity.class, pedido).setup().get();
		ListView lista = (ListView) listado.findViewById(R.id.listaProyectos);
		// Passing null for the recycled view makes the adapter inflate a fresh row.
		View fila = lista.getAdapter().getView(0, null, lista);
		TextView titulo = (TextView) fila.findViewById(R.id.lblTitulo);
		assertEquals("1). casa", titulo.getText().toString());
		// The adapter adds full alpha to the color it is given, so the RGB value 0x2E65AD reads
		// back as opaque.
		assertEquals(0xFF2E65AD, titulo.getCurrentTextColor());
		assertEquals(dibujo.fecha, ((TextView) fila.findViewById(R.id.lblSubTitulo)).getText().toString());
		assertEquals(R.drawable.ic_launcher, shadowOf(((ImageView) fila.findViewById(R.id.iconListView)).getDrawable()).getCreatedFromResId());

		shadowOf(lista).performItemClick(0);
		listado.dialogEditar.findViewById(R.id.radioVer).performClick();
		assertTrue(listado.isFinishing());
		// Sends the listing's own result code back to FormFirma under the request code of the
		// original intent, which is what onActivityResult checks.
		shadowOf(form).receiveResult(pedido, shadowOf(listado).getResultCode(), null);
		assertEquals("casa", nombre().getText().toString());
		// Compared as text, so matching coordinates pass even when the loaded Punto objects are
		// not the instances that were drawn.
		assertEquals(puntos(dibujo), puntos(form.proyecto));
		assertEquals(dibujo.vectorColores, form.proyecto.vectorColores);
		assertEquals(dibujo.strokesWidth, form.proyecto.strokesWidth);
	}

	@Test
	public void sinNombreNoGuarda() {
		trazo(10, 10);
		nombre().setText(" ");
		form.findViewById(R.id.btnSave).performClick();
		assertEquals("Escriba el nombre del proyecto", ShadowToast.getTextOfLatestToast());
		// Both stores must stay empty, because the save returned early on the blank name.
		assertTrue(DatabaseBO.obtenerObjetos(new Vector<ItemListView>()).isEmpty());
		assertTrue(DatabaseBO.obtenerListadoProyectos(new Vector<ItemListView>()).isEmpty());
	}
}
