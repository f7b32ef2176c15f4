/*
 * Adapts the title array of a StaticList activity into list rows. The row count and each row's
 * text are read from that array on every call, and rows alternate between two backgrounds.
 */
package it.branebex.corrierediragusa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ListAdapterStaticList extends BaseAdapter {

	private StaticList activity;

	public ListAdapterStaticList(StaticList act) {
		super();
		activity = act;
	}
	@Override
	public int getCount() {
		return activity.title.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null)
			vi = activity.getLayoutInflater().inflate(R.layout.item_staticlist, null);
		RelativeLayout rel = (RelativeLayout) vi.findViewById(R.id.lytItemStaticList);
		TextView txtTitle = (TextView) vi.findViewById(R.id.txtTitleStaticList);
		// Odd positions get row_1 and even ones row_2, so position 0 shows row_2; it is set on
		// every call because a recycled view keeps its last background.
		rel.setBackgroundResource(position % 2 != 0 ? R.drawable.row_1 : R.drawable.row_2);
		txtTitle.setText(activity.title[position]);
		return vi;
	}
}
