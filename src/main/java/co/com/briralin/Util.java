package co.com.briralin;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Util {

	/**---Carpeta de la aplicacion en la memoria externa, se crea si no existe ****/
	public static File DirApp() {
		File dirApp = new File(Environment.getExternalStorageDirectory(), Const.nameDirApp);
		if (!dirApp.isDirectory())
			dirApp.mkdirs();
		return dirApp;
	}

	/**---Fecha y hora actual en el formato dado ****/
	public static String FechaActual(String formato) {
		return new SimpleDateFormat(formato).format(new Date());
	}
}
