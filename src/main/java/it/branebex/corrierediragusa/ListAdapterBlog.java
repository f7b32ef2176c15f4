/*
 * Binds the feed arrays held by a Blog activity to list rows, one row per entry in title, reusing
 * row views and loading thumbnails through ImageLoader.
 */
package it.branebex.corrierediragusa;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ListAdapterBlog extends BaseAdapter {
	
	private Blog activity;
	private ImageLoader imageLoader; 
	
	public ListAdapterBlog(Blog act) {
		super();
		activity = act;
		imageLoader = new ImageLoader(act);
	}
	@Override
	public int getCount() {
		// Relies on title being non-null, which holds because Blog attaches this adapter only when
		// title was allocated.
		return activity.title.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than item data.
		return position;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
        // A recycled row is reused as it is, so a row is inflated only when convertView is null.
        if (vi == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.item_blog, null);
        }
        RelativeLayout rel = (RelativeLayout) vi.findViewById(R.id.lytItemBlogCell);
        ImageView imgThumb = (ImageView) vi.findViewById(R.id.imgThumbBlogCell);
        TextView txtTitle = (TextView) vi.findViewById(R.id.txtTitleBlogCell);
        TextView txtDescription = (TextView) vi.findViewById(R.id.txtDescriptionBlogCell);
        // Rows alternate backgrounds: position 0 gets row_2, position 1 gets row_1, and position 2
        // gets row_2 again.
        if (position % 2 != 0)
        	rel.setBackgroundResource(R.drawable.row_1);
        else
        	rel.setBackgroundResource(R.drawable.row_2);
        txtTitle.setText(activity.title[position]);
        txtDescription.setText(Html.fromHtml("<b>" + activity.city[position] + " (" + activity.category[position] + ")</b> - <small>" + activity.description[position] + "</small>"));
        // No image load is started for items without a thumbnail URL.
        if (activity.thumbnail[position] != null)
        	imageLoader.DisplayImage(activity.thumbnail[position], activity, imgThumb);
		return vi;
	}
}
