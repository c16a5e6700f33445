/*
 * Runs a drawing board whose strokes live in the current Proyecto as three parallel vectors of
 * points, colors and widths. Touches on the Lienzo view append to those vectors and the view
 * redraws from them. Saving renders the view to a PNG and hands the project to DatabaseBO.
 * Returning with RESULT_OK from the project list loads the object DatabaseBO.obtenerObjeto gives
 * back and redraws it.
 */
package co.com.briralin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

/**
 * Pantalla principal: tablero de dibujo que guarda, lista y abre proyectos
 */
public class FormFirma extends Activity {
	/**
	 * Request code that onActivityResult checks, so results from other launches are ignored.
	 */
	private final static int LISTADO_PROYECTOS = 1;
	Proyecto proyecto;
	Lienzo lienzo;
	/**
	 * Resolved color int, not a resource id; read on every touch, so a radio change affects only
	 * later points.
	 */
	int colorActual;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_firma);
		// Database setup runs before any save or load can be triggered from the buttons.
		DatabaseBO.CrearDB();
		DatabaseBO.CrearInfoTemp();
		proyecto = nuevoProyecto();
		colorActual = getResources().getColor(R.color.Negro);
		lienzo = new Lienzo(this);
		((LinearLayout) findViewById(R.id.linearLayout1)).addView(lienzo, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

		((RadioGroup) findViewById(R.id.radioGroup1)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any id other than the three listed, such as a black option, falls back to black.
				int color = R.color.Negro;
				if (checkedId == R.id.radioBlue)
					color = R.color.Azul;
				else if (checkedId == R.id.radioRed)
					color = R.color.Rojo;
				else if (checkedId == R.id.radioGreen)
					color = R.color.Verde;
				colorActual = getResources().getColor(color);
			}
		});
		findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				guardarProyecto();
			}
		});
		findViewById(R.id.btnList).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(FormFirma.this, ListadoProjectsActivity.class), LISTADO_PROYECTOS);
			}
		});
		findViewById(R.id.btnClear).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replaces the project object instead of emptying its vectors, so the vectors of a
				// loaded or saved project object are left untouched.
				proyecto = nuevoProyecto();
				((EditText) findViewById(R.id.txtProjectName)).setText("");
				lienzo.invalidate();
			}
		});
		findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/*Proyecto vacio, sin trazos*/
	Proyecto nuevoProyecto() {
		// The three vectors must stay the same length, because index i of each describes the same
		// point.
		Proyecto nuevo = new Proyecto();
		nuevo.vectorPuntos = new Vector<Punto>();
		nuevo.vectorColores = new Vector<Integer>();
		nuevo.strokesWidth = new Vector<Integer>();
		return nuevo;
	}

	/*Guarda el dibujo como proyecto con el nombre escrito*/
	void guardarProyecto() {
		String nombre = ((EditText) findViewById(R.id.txtProjectName)).getText().toString().trim();
		if (nombre.length() == 0) {
			Toast.makeText(this, "Escriba el nombre del proyecto", Toast.LENGTH_SHORT).show();
			return;
		}
		// Math.max keeps both sizes at least 1, since createBitmap rejects a zero size, for
		// example before the view has been laid out.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(lienzo.getWidth(), 1), Math.max(lienzo.getHeight(), 1), Bitmap.Config.ARGB_8888);
		// View.draw paints the white background too, so the PNG is opaque white under the strokes.
		lienzo.draw(new Canvas(bitmap));
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

		proyecto.nombre = nombre;
		// With this pattern the first 10 characters are the yyyy-MM-dd part used below.
		proyecto.fecha = Util.FechaActual("yyyy-MM-dd HH:mm:ss");
		proyecto.imagen = bos.toByteArray();
		objeto obj = new objeto();
		obj.proyecto = proyecto;
		// obtenerObjetos(listado, fecha) compara esta columna con la fecha del calendario
		obj.fecha = proyecto.fecha.substring(0, 10);
		// Short-circuit: guardarFirma runs only when saveObject returned true.
		boolean guardo = DatabaseBO.saveObject(obj) && DatabaseBO.guardarFirma(proyecto.imagen, nombre);
		Toast.makeText(this, guardo ? "Proyecto guardado" : "No se pudo guardar el proyecto", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled list leaves the current drawing and name as they were.
		if (requestCode == LISTADO_PROYECTOS && resultCode == RESULT_OK) {
			objeto obj = DatabaseBO.obtenerObjeto();
			if (obj != null) {
				proyecto = obj.proyecto;
				((EditText) findViewById(R.id.txtProjectName)).setText(proyecto.nombre);
				lienzo.invalidate();
			}
		}
	}

	/**
	 * Tablero blanco que dibuja los trazos del proyecto. Un punto nulo separa un trazo del siguiente.
	 */
	class Lienzo extends View {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		CheckBox chErase = FormFirma.this.findViewById(R.id.chErase);
		int blanco = getResources().getColor(R.color.Blanco);

		Lienzo(Context context) {
			super(context);
			setBackgroundColor(blanco);
			paint.setStrokeCap(Paint.Cap.ROUND);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Erasing only paints wide white strokes over the old ones; no points are removed.
			boolean borrar = chErase.isChecked();
			int color = borrar ? blanco : colorActual;
			int ancho = borrar ? 30 : 6;
			Punto punto = new Punto();
			// Every event (down, move and up) adds a point, so consecutive points of one gesture
			// are joined by lines.
			punto.coordenadaX = (int) event.getX();
			punto.coordenadaY = (int) event.getY();
			agregarPunto(punto, color, ancho);
			// The null after the last point ends the stroke, so the next touch-down is not joined
			// to it: for A, B, null, C, only A to B is drawn.
			if (event.getAction() == MotionEvent.ACTION_UP)
				agregarPunto(null, color, ancho);
			invalidate();
			// Returning true keeps the move and up events of the gesture coming to this view.
			return true;
		}

		void agregarPunto(Punto punto, int color, int ancho) {
			proyecto.vectorPuntos.add(punto);
			proyecto.vectorColores.add(color);
			proyecto.strokesWidth.add(ancho);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// Starts at 1 and pairs each point with the previous one; the segment takes the color
			// and width stored at its end index i.
			for (int i = 1; i < proyecto.vectorPuntos.size(); i++) {
				Punto desde = proyecto.vectorPuntos.elementAt(i - 1);
				Punto hasta = proyecto.vectorPuntos.elementAt(i);
				if (desde != null && hasta != null) {
					paint.setColor(proyecto.vectorColores.elementAt(i));
					paint.setStrokeWidth(proyecto.strokesWidth.elementAt(i));
					canvas.drawLine(desde.coordenadaX, desde.coordenadaY, hasta.coordenadaX, hasta.coordenadaY, paint);
				}
			}
		}
	}
}
