/*
 * Holds constants shared across the app: server addresses, names for the settings store and the
 * app folder, search-mode labels, weekday names, and numeric codes for sync operations and
 * activity results. The private APLICACION switch chooses between test and production values
 * wherever a ternary reads it.
 */
package co.com.briralin;

public class Const {

    public static final String CLIENTE_VIEJO="V";
    //-----------------------------------------------------//
    private static final int PRODUCCION=2;
    private static final int PRUEBAS=1;
    /**
     * Only nameDirApp and nameDirApp2 read this switch, and both branches of each hold the same
     * text, so changing it leaves the folder names unchanged.
     */
    private static final int APLICACION=PRUEBAS;  //APLICACION =   PRODUCCION       PRUEBAS
    //URLS PARA LA SINCRONIZACION
    public static final String URL_SYNC=
            "http://203.0.113.10/Sync/ZYS_Pruebas/";
    public static final String URL_DOWNLOAD_NEW_VERSION=
            "http://203.0.113.10/zys_android/zys.apk";
    public static final String URL_DOWNLOAD_CATALOGO=
            "http://203.0.113.20/catalogo/catalogo.zip";
    //---------------------------------------------------------------------------//
    public static final String CONFIG_NAME="ConfigUserZSD";
    public static final String nameDirApp2=(APLICACION==PRUEBAS)?
            "Digital_Board":
            "Digital_Board";
    public static final String nameDirApp=(APLICACION==PRUEBAS)?
            "Digital_Board":
            "Digital_Board";
    public static final String EJECUTIVO="ejecutivoZSD";
    public static final String BODEGA="bodegaZSD";

    public static final  String TITULO=
            " - Pruebas Aplicacion Supervisores";
    public static final String fileNameApk="ZSD.apk";
    //-------------------datos clientes------------------------------------------------//
    public  static final String POR_NOMBRE="Parte Nombre";
    public  static final String POR_CODIGO="Parte Codigo";
    public static final String POR_RAZON_SOCIAL="Parte Razon Social";
    //---------------------transacciones----------------------------------------------------------------//
    public static final int PEDIDO_VENTA = 1;
    public final static int MAX_ITEMS=50;

    public final static String PROVIDER="provider";

    /**---------------------dias semana ---------------------**/
    public static final String LUNES="LUNES";
    public static final String MARTES="MARTES";
    public static final String MIERCOLES="MIERCOLES";
    public static final String JUEVES="JUEVES";
    public static final String VIERNES="VIERNES";
    public static final String SABADO="SABADO";
    public static final String DOMINGO="DOMINGO";


    public static final String SETTINGS_GPS = "settings_gps";

    /**
     * Selection-mode codes start at 2; no code 1 is defined in this group.
     */
    public static final  int SELECCION_UNICA = 2;
    public static final  int SELECCION_MULTIPLE = 3;

    public static final int USUARIO_VENDEDOR = 4;
    public static final int USUARIO_SUPERVISOR = 6;

    /**
     * Operation codes run from 1 to 11, and each value is distinct within this group.
     */
    public final static int LOGIN = 1;
    public final static int LOGOUT = 2;
    public final static int DOWNLOAD_DATA_BASE = 3;
    public final static int ENVIAR_PEDIDO = 4;
    public final static int REGISTRAR_NOVEDAD_ = 5;
    public final static int DOWNLOAD_VERSION_APP = 6;
    public final static int STATUS_SENAL = 7;
    public final static int DOWNLOAD_MESSAGE = 8;
    public final static int DOWNLOAD_CATALOGO = 9;
    public final static int TERMINAR_LABORES = 10;
    public final static int ENVIAR_COORDENADAS = 11;

    //-------------------------------------------------------------------//

    public final static int RESP_PEDIDO_EXITOSO = 1001;
    public final static int RESP_NO_COMPRA_EXITOSO = 1002;
    public final static int RESP_BUSQUEDA_PRODUCTO = 1003;
    public final static int RESP_FORM_RESUMEN = 1004;
    public final static int RESP_FROM_AGREGAR_CARTERA = 1005;
    public final static int RESP_FORM_OPCIONES_PAGO = 1006;
    public final static int RESP_RECAUDO_EXITOSO = 1007;
    public final static int RESP_ULTIMO_PEDIDO = 1008;
    public final static int RESP_FORM_INICIAR_DIA = 1009;
    public final static int RESP_ACTUALIZAR_VERSION = 1010;
    public final static int RESP_CARTERA = 1011;
    public final static int RESP_CLIENTE_NUEVO = 1012;
    public final static int RESP_TOMAR_FOTO = 1013;
    public final static int RESP_ENCUESTA = 1014;
    public final static int RESP_FORM_LOGIN = 1015;
    public final static int RESP_FORM_SELECCION_CARTERA = 1016;
    public final static int RESP_FORM_RESUMEN_CARTERA = 1017;
    public final static int RESPUESTA_TOMAR_ENCUESTA = 1018;
    public final static int RESP_CERRAR_SESION = 1000;
    public final static int RESP_IMPRESION_EXITOSA = 1034;
    public final static int RESP_EDITAR_CLIENTE = 1033;
    public final static int RESP_BUSQUEDA_CLIENTE = 1034;
    public final static int RESP_MEDICION_PRECIOS = 1;
}
