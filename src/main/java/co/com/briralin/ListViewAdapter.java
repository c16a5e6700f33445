/*
 * Fills each list row from the given layout with one fixed icon for all rows, the item's title in
 * a shared color, and its subtitle.
 */
package co.com.briralin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adaptador que muestra cada ItemListView con un icono, su titulo y su subtitulo
 */
public class ListViewAdapter extends ArrayAdapter<ItemListView> {
	int icono;
	int colorTitulo;
	int layout;

	public ListViewAdapter(Context context, ItemListView[] items, int icono, int colorTitulo, int layout) {
		// The same layout id is inflated in getView, so it must contain the icon and both label
		// ids.
		super(context, layout, items);
		this.icono = icono;
		this.colorTitulo = colorTitulo;
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and all three views are rewritten, so no old values remain.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		ItemListView item = getItem(position);
		((ImageView) convertView.findViewById(R.id.iconListView)).setImageResource(icono);
		TextView lblTitulo = convertView.findViewById(R.id.lblTitulo);
		lblTitulo.setText(item.titulo);
		// El color llega como RGB sin alfa: se aplica opaco
		lblTitulo.setTextColor(0xFF000000 | colorTitulo);
		((TextView) convertView.findViewById(R.id.lblSubTitulo)).setText(item.subTitulo);
		return convertView;
	}
}
