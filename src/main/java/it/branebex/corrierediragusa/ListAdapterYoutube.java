/*
 * Binds the static arrays that Youtube fills to list rows. The count comes from Youtube.title,
 * each row gets its title and uploader text plus a thumbnail fetched through its own ImageLoader,
 * and rows alternate two backgrounds. The arrays must be filled before the adapter is attached,
 * since getCount reads them directly.
 */
package it.branebex.corrierediragusa;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ListAdapterYoutube extends BaseAdapter {

	private Activity activity;
	private ImageLoader imageLoader;

	public ListAdapterYoutube(Activity act) {
		super();
		activity = act;
		imageLoader = new ImageLoader(act);
	}
	@Override
	public int getCount() {
		return Youtube.title.length;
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
			vi = activity.getLayoutInflater().inflate(R.layout.item_youtube, null);
		RelativeLayout rel = (RelativeLayout) vi.findViewById(R.id.lytItemYoutube);
		ImageView imgThumb = (ImageView) vi.findViewById(R.id.imgThumbYoutube);
		TextView txtTitle = (TextView) vi.findViewById(R.id.txtTitleYoutube);
		TextView txtUploader = (TextView) vi.findViewById(R.id.txtUploaderYoutube);
		rel.setBackgroundResource(position % 2 != 0 ? R.drawable.row_1 : R.drawable.row_2);
		txtTitle.setText(Youtube.title[position]);
		txtUploader.setText(Youtube.uploader[position]);
		// Shows the cached picture or the loading placeholder at once; the view's tag makes a late
		// download land only on the row that still wants it.
		imageLoader.DisplayImage(Youtube.thumbnail[position], activity, imgThumb);
		return vi;
	}
}
