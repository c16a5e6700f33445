package co.com.briralin;

public final class R {
    private R() {}

	public static final class array {
		private array() {}
		public static final int minutes=0x7f020000;
		public static final int shoes=0x7f020001;
	}
	public static final class color {
		private color() {}
		public static final int Azul=0x7f050000;
		public static final int Blanco=0x7f050001;
		public static final int Brown=0x7f050002;
		public static final int Cian=0x7f050003;
		public static final int Negro=0x7f050004;
		public static final int Orange=0x7f050005;
		public static final int Rojo=0x7f050006;
		public static final int Verde=0x7f050007;
		public static final int background=0x7f050024;
	}
	public static final class drawable {
		private drawable() {}
		public static final int accept=0x7f070054;
		public static final int apptheme_spinner_default_holo_light=0x7f070057;
		public static final int bg_list_view=0x7f070058;
		public static final int btn_fecha=0x7f070059;
		public static final int cancel=0x7f07005a;
		public static final int checkbox_selector=0x7f07005b;
		public static final int text_fecha=0x7f07008c;
		public static final int erase=0x7f07006f;
		public static final int exitapp=0x7f070071;
		public static final int eraser=0x7f070070;
		public static final int ic_launcher=0x7f070074;
		public static final int information=0x7f070075;
		public static final int lineas=0x7f070076;
		public static final int list_divider=0x7f070077;
		public static final int newfile=0x7f070078;
		public static final int noseleccionado=0x7f070079;
		public static final int open=0x7f070086;
		public static final int overflow=0x7f070087;
		public static final int overflow2=0x7f070088;
		public static final int pencil=0x7f070089;
		public static final int savefile=0x7f07008a;
		public static final int seleccionado=0x7f07008b;
	}

	/*Content ids*/
	public static final class id {
		private id() {}
		public static final int btnAbout=0x7f08004a;
		public static final int btnAccept=0x7f08004b;
		public static final int btnAceptar=0x7f08004c;
		public static final int txtFecha=0x7f0800db;
		public static final int btnCalendar=0x7f08004d;
		public static final int btnCancel=0x7f08004e;
		public static final int btnCancelara=0x7f08004f;
		public static final int btnClear=0x7f080050;
		public static final int btnList=0x7f080052;
		public static final int btnExit=0x7f080051;
		public static final int txtProjectName=0x7f0800dc;
		public static final int btnSave=0x7f080053;
		public static final int chErase=0x7f080058;
		public static final int chPencil=0x7f080059;
		public static final int iconListView=0x7f080074;
		public static final int imageViewFootSplash=0x7f080079;
		public static final int linearLayout1=0x7f080085;
		public static final int listaProyectos=0x7f080088;
		public static final int radioBlack=0x7f080097;
		public static final int radioBlue=0x7f080098;
		public static final int radioBrown=0x7f080099;
		public static final int radioCancelar=0x7f08009a;
		public static final int radioCian=0x7f08009b;
		public static final int radioEliminar=0x7f08009c;
		public static final int radioGreen=0x7f08009d;
		public static final int radioGroup1=0x7f08009e;
		public static final int radioRed=0x7f08009f;
		public static final int radioVer=0x7f0800a0;
		public static final int radioYellow=0x7f0800a1;
		public static final int spVendedores=0x7f0800b8;
		public static final int lblTitulo=0x7f080080;
		public static final int lblSubTitulo=0x7f08007f;
		public static final int lblMsg=0x7f08007d;
		public static final int lblMsgIniciarDia=0x7f08007e;
		public static final int tblFecha=0x7f0800d0;
		
		public static final int lypropaganda =0x7f080089;
	}
	
	/*Content Layouts*/
	public static final class layout {
		private layout() {}
		public static final int dialog_config=0x7f0a0020;
		public static final int dialog_configuracion=0x7f0a0021;
		public static final int dialog_editar=0x7f0a0022;
		public static final int form_firma=0x7f0a0024;
		public static final int list_item=0x7f0a0026;
		public static final int list_item_style=0x7f0a0027;
		public static final int listado_proyectos=0x7f0a0028;
		public static final int main=0x7f0a0029;
		public static final int dialog_tipecolor=0x7f0a0023;
		public static final int form_splash=0x7f0a0025;
	}
	public static final class menu {
		private menu() {}
		public static final int menu_op_cliente=0x7f0b0000;
	}
	public static final class raw {
		private raw() {}
		public static final int  switch1=0x7f0c0000;

	}
	public static final class string {
		private string() {}
		public static final int accept=0x7f0d0027;
		public static final int cancelar=0x7f0d002a;
		public static final int app_name=0x7f0d0029;
		public static final int hello=0x7f0d0041;
		public static final int mensajee=0x7f0d0042;

		
	}
}
