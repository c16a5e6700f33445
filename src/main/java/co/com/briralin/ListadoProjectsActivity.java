/*
 * Shows the stored projects in a ListView and lets the user pick one. The list is rebuilt from
 * DatabaseBO on create, on every resume, and after a date is chosen in a DatePickerDialog, which
 * filters the list by that date. Tapping a row saves its position and opens a reused options
 * dialog. From it the user can mark that object through DatabaseBO and close the activity with
 * RESULT_OK, close the dialog, or confirm a delete and reload the list. listadoObjetos is shared
 * state: each listing replaces it, and the dialog handlers index it with posicion, which assumes
 * row positions match its order.
 */
package co.com.briralin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class ListadoProjectsActivity extends Activity {
	private final static int VIDEO_CAPTURE =101;
	Vector<String> listado;
	Dialog dialogEditar;
	Vector<objeto> listadoObjetos;
	Vector<Proyecto> listadoProyectos;
    /**
     * Position of the last tapped row, read by the dialog handlers when they are clicked.
     */
    int posicion=0;
	
   @Override
   public void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   setContentView(R.layout.listado_proyectos);
	   listarProjects();
       SetListenerListView();
   }
   
   /*Generar la lista de proyectos*/
   public void listarProjects(){
   	ItemListView[] values = null;
	 Vector<ItemListView> vectorItemList = new Vector<ItemListView>();
	 // obtenerObjetos fills vectorItemList with the row items and returns the matching objects, so
	 // a row position can be mapped back to its object.
	 listadoObjetos=DatabaseBO.obtenerObjetos(vectorItemList);
		// With no results the adapter still gets a non-null, zero-length array.
		if (vectorItemList.size() > 0) {
			values = new ItemListView[vectorItemList.size()];
			vectorItemList.copyInto(values); 
		} else {
			values = new ItemListView[0];
		}
	 ListViewAdapter adapter = new ListViewAdapter(ListadoProjectsActivity.this, values, R.drawable.ic_launcher,0x2E65AD, R.layout.list_item_style); 
     ListView list=findViewById(R.id.listaProyectos);
     list.setAdapter(adapter);
   }
   /**
    * Adds one row titled with the file name for each regular file in DemoVideo whose name ends in
    * "mp4", and stores its absolute path in listado at the same index. A name like "clipmp4" also
    * matches because no dot is required.
    */
   public void readFilesDirectory(Vector<ItemListView> valores){
		/*Panel principal Directorio*/
		listado=new Vector<String>();
		File archivoPrincipal=new File(Environment.getExternalStorageDirectory()+"/DemoVideo");
		try{
		// listFiles returns null when the folder is missing or is not a directory, so the loop
		// throws, the catch logs it, and the lists stay empty.
		for (File seleccionado : archivoPrincipal.listFiles()) {
		  if (seleccionado.isFile()) 
		 {
				String texto=seleccionado.getName();
				if(texto.endsWith("mp4") ){
					ItemListView obj=new ItemListView();
					obj.titulo=seleccionado.getName();
					valores.add(obj);
					listado.add(seleccionado.getAbsolutePath());
				}
		 }
 	  }
	}catch(Exception ex){
	    ex.printStackTrace();
       }
	}
   
	/*obtenemos la fecha para generar el id del file*/
	public String ObtenerFechaId(){
		Date date = new Date();
		// The id is day, month, four-digit year, hour, minute and second, each zero-padded, so it
		// is 14 digits. Two calls within the same second return the same id.
		DateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");
		String idbd = dateFormat.format(date);
		return idbd;
	}
	
	public void MostrarAlertDialog(Context context,String mensaje)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable, so only the Aceptar button closes the dialog.
        builder.setCancelable(false).setPositiveButton("Aceptar", new android.content.DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        });
         AlertDialog alert = builder.create();
         alert.setMessage(mensaje);
         alert.show();
    }
	public void crearDirectorio()
    {
		/*Panel principal Directorio*/
		File archivoPrincipal=new File(Environment.getExternalStorageDirectory()+"/DemoVideo");
		if(!archivoPrincipal.exists())
	    { 
		   archivoPrincipal.mkdir();
	    }
     }
   public static File DirApp() {
   	    File DirApp = new File(Environment.getExternalStoragePublicDirectory(
   	    Environment.DIRECTORY_MOVIES), "DemoVideo");
   	    if (!DirApp.isDirectory()) {
   	    DirApp.mkdirs();
   	}
   	  return DirApp;
   	}
   @Override
 	protected void onResume() {
   	super.onResume();
   	// Runs after onCreate as well, so the list is built twice on first start, and it shows any
   	// changes made elsewhere when the user returns.
   	listarProjects();
 }  
   
   public void SetListenerListView(){
   ((ListView)findViewById(R.id.listaProyectos)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
	public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		posicion=position;
		mostrarDialogoDeEditar();
	  }
   });	
  
  }
   public void mostrarDialogoDeEditar()    {
       // The dialog and its listeners are built once. The listeners read posicion at click time,
       // so the same dialog works for any row.
       if (dialogEditar == null) {
     	  dialogEditar = new Dialog(ListadoProjectsActivity.this);
     	  dialogEditar.setContentView(R.layout.dialog_editar);
           dialogEditar.setTitle("options");
           
           dialogEditar.findViewById(R.id.radioVer).setOnClickListener(new View.OnClickListener() {
   			
   			@Override
   			public void onClick(View v) {
				objeto obj=listadoObjetos.elementAt(posicion);
				// Calls the no-argument update first, then the update for the selected object's
				// id, before returning RESULT_OK and closing the activity.
				DatabaseBO.actualizarProyectos();
				DatabaseBO.actualizarProyectos(obj.id);
				setResult(RESULT_OK);
  				finish();
   				 dialogEditar.cancel();
   				
   			}
   		});
           
           dialogEditar.findViewById(R.id.radioCancelar).setOnClickListener(new View.OnClickListener() {
     			
     			@Override
     			public void onClick(View v) {
     				 dialogEditar.cancel();
     				
     			}
     		});
           
           
           dialogEditar.findViewById(R.id.radioEliminar).setOnClickListener(new View.OnClickListener() {
     			
     			@Override
     			public void onClick(View v) {
     				 Proyecto obj=listadoObjetos.elementAt(posicion).proyecto;
     				
     				 final AlertDialog.Builder builder = new AlertDialog.Builder(ListadoProjectsActivity.this);
     				  	builder.setMessage("Want to delete this Note? "+obj.nombre)
     				  	.setCancelable(false)
     					.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
     					public void onClick(DialogInterface dialog, int id) {
     						// Reads listadoObjetos at confirm time. The reload that follows lists
     						// all projects, with no date filter, and replaces listadoObjetos and
     						// the adapter.
     						DatabaseBO.eliminarProyecto(listadoObjetos.elementAt(posicion).id);
     						dialogEditar.cancel();
     						listarProjects();
     						dialog.cancel();
     					}
     				})
     			   .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
     					public void onClick(DialogInterface dialog, int id) {
     						dialogEditar.cancel();	
     						dialog.cancel();
     					}
     				});
     				  final AlertDialog alert = builder.create();
     				  alert.show();
     				 
     			}
     		});
       }
     
      // The dialog is reused, so each time it opens the choice is reset to Cancelar instead of
      // keeping the last option.
      dialogEditar.findViewById(R.id.radioCancelar).requestFocus();
      ((RadioButton)dialogEditar.findViewById(R.id.radioCancelar)).setChecked(true);
      dialogEditar.show();
  }
   
   public void onClickMostrarFecha(View v){
   	

   	  DatePickerDialog.OnDateSetListener scd = new DatePickerDialog.OnDateSetListener() {
   	    @Override
   	    public void onDateSet(DatePicker view, int year, int month,
   	      int dayOfMonth) {
   	     
   	      // DatePicker months are 0-based, so March arrives as 2 and is passed on as 3.
   	      MostrarFecha(year, month + 1, dayOfMonth);
   	     
   	         
   	    }
   	   };
   	   // The picker opens at today's date.
   	   Calendar c = Calendar.getInstance();
   	   int year = c.get(Calendar.YEAR);
   	   int month = c.get(Calendar.MONTH);
   	   int day = c.get(Calendar.DAY_OF_MONTH);
   	   
   	   DatePickerDialog dialog = new DatePickerDialog(
   	    ListadoProjectsActivity.this, scd, year, month, day);
   	   dialog.show();
   	  
   	}

   	 
   	 public void MostrarFecha(int year, int month, int day) {
   	  StringBuilder fecha=new StringBuilder();
   	  fecha.append(year).append("-");
   	  // Pads single digits so the text is yyyy-MM-dd: month 3 and day 7 become "03" and "07",
   	  // while 12 stays "12".
   	  fecha.append(month<10?"0"+month:month).append("-");
   	  fecha.append(day<10?"0"+day:day);
   	  TextView lblFecha=findViewById(R.id.txtFecha);
   	  lblFecha.setText(fecha);
   	  listarProjects(fecha.toString());
   	  
   	 }
   	
   /*Generar la lista de proyectos por fecha*/
   public void listarProjects(String fecha){
   	ItemListView[] values = null;
	 Vector<ItemListView> vectorItemList = new Vector<ItemListView>();
	 // Same as listarProjects() but passes the date string as a filter. Replacing listadoObjetos
	 // makes later taps index the filtered rows.
	 listadoObjetos=DatabaseBO.obtenerObjetos(vectorItemList,fecha);
		if (vectorItemList.size() > 0) {
			values = new ItemListView[vectorItemList.size()];
			vectorItemList.copyInto(values); 
		} else {
			values = new ItemListView[0];
		}
	 ListViewAdapter adapter = new ListViewAdapter(ListadoProjectsActivity.this, values, R.drawable.ic_launcher,0x2E65AD, R.layout.list_item_style); 
     ListView list=findViewById(R.id.listaProyectos);
     list.setAdapter(adapter);
   }
   
  


}
