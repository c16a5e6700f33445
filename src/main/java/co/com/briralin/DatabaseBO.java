package co.com.briralin;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

public class DatabaseBO {

	/**
	 * Metodo para crear la base de datos.
	 * **/
	public static boolean CrearDB()
	{
		//SD CARD BASE DE DATOS
		File dbFile = new File(Util.DirApp(), "DataBase.db");
		SQLiteDatabase myDB = null;

		try
		{
			//CREAMOS O ABRIMOS LA CONEXION
			myDB = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
			myDB.execSQL("CREATE TABLE IF NOT EXISTS projects(projectid INTEGER PRIMARY KEY AUTOINCREMENT,projectname varchar(40),actual int,fecha varchar(20), imagen blob )");
		}
		catch (Exception ex)
		{
			return false;
		}
		finally
		{
			if (myDB != null)
				myDB.close();
		}
		return true;
	}
	/**---Metodo para guardar los proyectos, recibe como parametro los datos para metadata y los BLOB de imagenes/firmas
	 * --**/

	public static boolean guardarFirma(byte[] imagen,String nombre) {
		SQLiteDatabase db = null;
		boolean mGuardo = false;
		try {
			File dbFile = new File(Util.DirApp(), "DataBase.db");
			// Abrimos la conexion
			db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
					SQLiteDatabase.OPEN_READWRITE);


			ContentValues values = new ContentValues();

			values.put("projectname", nombre);
			values.put("imagen", imagen);
			values.put("fecha", Util.FechaActual("yyyy-MM-dd HH:mm:ss"));
			values.put("actual", 0);
			db.insertOrThrow("projects", null,
					values);
			mGuardo = true;
		} catch (Exception ex) {
		} finally {
			if (db != null)
				db.close();
		}

		return mGuardo;
	}
	/**---Metodo para obtener el listado de proyectos,se define la variable vector de proyecto y la consulta****/
	public static Vector<Proyecto> obtenerListadoProyectos(Vector<ItemListView> listado) {
		Vector<Proyecto> columnas = new Vector<>();
		SQLiteDatabase db = null;
		Cursor cr = null;
		try {
			File dbFile = new File(Util.DirApp(), "DataBase.db");
			if (dbFile.exists()) {
				db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);

				int cont =0;
				// Creamos el query.
				cr = db.rawQuery("SELECT projectid, projectname,fecha FROM projects order by projectid ", null);

				if (cr.moveToFirst()) {
					do {
						cont++;
						Proyecto columna = new Proyecto();
						columna.id = cr.getInt(cr.getColumnIndex("projectid"));
						columna.nombre = cr.getString(cr.getColumnIndex("projectname"));
						columna.fecha = cr.getString(cr.getColumnIndex("fecha"));
						columnas.add(columna);

						ItemListView item = new ItemListView();
						item.titulo = cont+"). "+ columna.nombre+" ("+ columna.id +")";
						item.subTitulo= columna.fecha;
						listado.add(item);
						// Hacemos el ciclo.
					} while (cr.moveToNext());
				}
				if (cr != null)
					cr.close();
			}
		} catch (Exception ex) {
			return columnas;
		} finally {
			if (db != null)
				db.close();
		}
		return columnas;
	}
	/**---Metodo para Actualizar el estado de los proyectos ,esto se usa para determinar cual es el proyecto activo****/
	public static boolean actualizarProyectos() {
		SQLiteDatabase db = null;
		try {
			// SD CARD BASE DE DATOS
			File dbFile = new File(Util.DirApp(), "DataBase.db");

			// CREAMOS O ABRIMOS LA CONEXION
			db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
			db.execSQL("update javaobject set actual = 0");
		} catch (Exception ex) {
			return false;
		} finally {
			// CERRAMOS BASE DE DATOS
			if (db != null)
				db.close();

		}
		return true;
	}
	public static boolean actualizarProyectos( int  id ) {
		SQLiteDatabase db = null;
		try {
			// SD CARD BASE DE DATOS
			File dbFile = new File(Util.DirApp(), "DataBase.db");

			// CREAMOS O ABRIMOS LA CONEXION
			db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
			db.execSQL("update javaobject set actual = 1 where objectid='"+id+"'");
		} catch (Exception ex) {
			return false;
		} finally {
			// CERRAMOS BASE DE DATOS
			if (db != null)
				db.close();

		}
		return true;
	}
	/**---Metodo para Eliminar un proyecto,esto se usa para limpiar la base de datos ****/

	public static boolean eliminarProyecto( int  id ) {

		SQLiteDatabase db = null;
		try {
			// SD CARD BASE DE DATOS
			File dbFile = new File(Util.DirApp(), "DataBase.db");

			// CREAMOS O ABRIMOS LA CONEXION
			db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
			db.execSQL("delete from javaobject where objectid='"+id+"'");
			db.execSQL("vacuum");
		} catch (Exception ex) {
			return false;
		} finally {
			// CERRAMOS BASE DE DATOS
			if (db != null)
				db.close();

		}
		return true;
	}
	public static Proyecto  obtenerProyectoActual() {
		SQLiteDatabase db = null;
		Cursor cr = null;
		Proyecto columna = null;
		try {
			File dbFile = new File(Util.DirApp(), "DataBase.db");

			if (dbFile.exists()) {

				db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
						SQLiteDatabase.OPEN_READWRITE);

				cr = db.rawQuery("SELECT projectid, projectname,fecha,imagen FROM projects where actual=1", null);

				if (cr.moveToFirst()) {
					columna = new Proyecto();

					columna.id = cr.getInt(cr.getColumnIndex("projectid"));
					columna.nombre = cr.getString(cr.getColumnIndex("projectname"));
					columna.fecha = cr.getString(cr.getColumnIndex("fecha"));

					columna.imagen = cr.getBlob(cr.getColumnIndex("imagen"));

				}

				if (cr != null)
					cr.close();

			}
			return columna;
		} catch (Exception ex) {
			return columna;
		} finally {
			if (db != null)
				db.close();
		}

	}

	/**---Metodo para crear la tabla de objetos serializados** */
	public static boolean CrearInfoTemp() {
		// SD CARD BASE DE DATOS
		File dbFile = new File(Util.DirApp(), "DataBase.db");
		SQLiteDatabase myDB = null;

		try {
			// / CREAMOS O ABRIMOS LA CONEXION
			myDB = SQLiteDatabase.openOrCreateDatabase(dbFile, null);

			// CREAMOS TABLA DE OBJETOS
			String table = "CREATE TABLE IF NOT EXISTS javaobject (objectid INTEGER PRIMARY KEY AUTOINCREMENT,javaObject longblob,actual int,fecha varchar(40)) ";
			myDB.execSQL(table);

		} catch (Exception ex) {
			return false;
		} finally {
			if (myDB != null)
				myDB.close();
		}
		return true;
	}
	/**--metodo para guardar objetos de tipo serializables.  ****/

	public static boolean saveObject(objeto obj) {
		 
		SQLiteDatabase db = null;
		boolean mGuardo = false;
		try {
			//Pasar la clase objeto a array de Bytes
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			oos.flush();
			oos.close();
			bos.close();
			byte[] data = bos.toByteArray();

			// SD CARD BASE DE DATOS
			File dbFile = new File(Util.DirApp(), "DataBase.db");

			// Verificar si existe base de datos
			if (!dbFile.exists()) {
				Log.e("DataBaseBO -->",
						"guardarCoordenada -> No Existe Base de Datos");
				return false;
			}
			// Abrir base de datos
			db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
					SQLiteDatabase.OPEN_READWRITE);

			ContentValues values = new ContentValues();
			// Almacenar el objeto como tipo byte[] en la base de datos
			values.put("javaObject", data);

			values.put("fecha", obj.fecha);
			long resp = db.insertOrThrow("javaobject",
					null, values);
			if (resp > 0)
				mGuardo = true;
		} catch (Exception ex) {
			return mGuardo;
		} finally {
			// CERRAMOS BASE DE DATOS
			if (db != null)
				db.close();
		}

		return mGuardo;
	}
	/**--metodo para obtener objetos de tipo serializable.  ****/

	public static objeto obtenerObjeto() {
		SQLiteDatabase db = null;
		objeto  obj = null;
		Cursor cr = null;
		try {
			// SD CARD BASE DE DATOS
			File dbFile = new File(Util.DirApp(), "DataBase.db");
			// Verificar si existe base de datos
			if (!dbFile.exists()) {
				Log.e("Usuario Actual","obtenerUsuario -> No Existe DataBase");
				return null;
			}

			// CREAMOS  LA CONEXION
			// Abrir base de datos
			db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
					SQLiteDatabase.OPEN_READWRITE);

			// consulta
			cr = db.rawQuery(
					"select javaObject from javaobject where actual = 1 limit 1 ",
					null);
			// ENCONTRO OBJETO
			if (cr.moveToFirst()) {
				ByteArrayInputStream streamIn = new ByteArrayInputStream(
						cr.getBlob(cr.getColumnIndex("javaObject")));
				ObjectInputStream is = new ObjectInputStream(streamIn);
				obj = (objeto ) is.readObject();

			}
		} catch (Exception ex) {
			return null;
		} finally {
			if (cr != null)
				cr.close();
			// CERRAMOS BASE DE DATOS
			if (db != null)
				db.close();
		}
		return obj;
	}
	/**--metodo para borrar objeto serializable. ****/
	public static boolean borrarObjeto() {
		SQLiteDatabase db = null;
		try {
			// SD CARD BASE DE DATOS
			File dbFile = new File(Util.DirApp(), "DataBase.db");

			// CREAMOS O ABRIMOS LA CONEXION
			db = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
					SQLiteDatabase.OPEN_READWRITE);

			// DELETE TABLA
			String deleteTable = "DELETE FROM javaobject";
			db.execSQL(deleteTable);
		} catch (Exception ex) {
			return false;
		} finally {
			// CERRAMOS BASE DE DATOS

			if (db != null)
				db.close();
		}
		return true;
	}
	public static Vector<objeto> obtenerObjetos(Vector<ItemListView> listado) {
		Vector<objeto> columnas = new Vector<>();
		SQLiteDatabase db = null;
		Cursor cr = null;
		try {
			File dbFile = new File(Util.DirApp(), "DataBase.db");
			if (dbFile.exists()) {
				db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);

				int cont =0;
				// Creamos el query.
				cr = db.rawQuery("select objectid,javaObject from javaobject ", null);

				if (cr.moveToFirst()) {
					do {
						cont++;
						ByteArrayInputStream streamIn = new ByteArrayInputStream(cr.getBlob(cr.getColumnIndex("javaObject")));
						ObjectInputStream is = new ObjectInputStream(streamIn);
						objeto obj = (objeto ) is.readObject();
						obj.id=cr.getInt(cr.getColumnIndex("objectid"));
						columnas.add(obj);

						ItemListView item = new ItemListView();
						item.titulo = cont+"). "+ obj.proyecto.nombre;
						item.subTitulo = obj.proyecto.fecha;
						listado.add(item);
						// Hacemos el ciclo.
					} while (cr.moveToNext());
				}
			} else {
				Log.e("Usuario Actual", "obtenerUsuario -> No Existe DataBase");
			}
		} catch (Exception ex) {
			return columnas;
		} finally {
			if (cr != null)
				cr.close();
			if (db != null)
				db.close();
		}
		return columnas;
	}

	public static Vector<objeto> obtenerObjetos(Vector<ItemListView> listado, String fecha) {
		Vector<objeto> columnas = new Vector<>();
		SQLiteDatabase db = null;
		Cursor cr = null;
		try {
			File dbFile = new File(Util.DirApp(), "DataBase.db");
			if (dbFile.exists()) {
				db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);

				int cont =0;
				// Creamos el query.
				cr = db.rawQuery("select objectid,javaObject from javaobject where fecha=?", new String[]{String.valueOf(fecha)});

				if (cr.moveToFirst()) {
					do {
						cont++;
						ByteArrayInputStream streamIn = new ByteArrayInputStream(cr.getBlob(cr.getColumnIndex("javaObject")));
						ObjectInputStream is = new ObjectInputStream(streamIn);
						objeto obj = (objeto ) is.readObject();
						obj.id=cr.getInt(cr.getColumnIndex("objectid"));
						columnas.add(obj);

						ItemListView item = new ItemListView();
						item.titulo = cont+"). "+ obj.proyecto.nombre;
						item.subTitulo = obj.proyecto.fecha;
						listado.add(item);
						// Hacemos el ciclo.
					} while (cr.moveToNext());
				}
			} else {
				Log.e("Usuario Actual", "obtenerUsuario -> No Existe DataBase");
			}
		} catch (Exception ex) {
			return columnas;
		} finally {
			if (cr != null)
				cr.close();
			if (db != null)
				db.close();
		}
		return columnas;
	}

}
