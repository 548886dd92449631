/*
 * Binds doctor rows for a list: getCount and getItem read the caller's list directly, and getView
 * fills one dongtai_item row from the entry at that position. A row is inflated only when no
 * recycled view is passed. Its three child views are looked up once and kept in a ViewHolder set
 * as the row's tag, so a recycled row skips the lookups. Photos go through the shared ImageLoader,
 * which ClinicApplication initialises at start.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbefen.R;

import data.YiShengData;

import java.util.List;

/**
 * Rows of doctors: photo, name and description, over a caller-owned list.
 */
public class YsAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so entries the caller adds show once notifyDataSetChanged is
     * called.
     */
    List<YiShengData> datas;
    Context context;

    public YsAdapter(List<YiShengData> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when entries are inserted before a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dongtai_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.dongtai_title);
            holder.description = (TextView) convertView.findViewById(R.id.dongtai_content);
            holder.icon = (ImageView) convertView.findViewById(R.id.dongtai_image);
            convertView.setTag(holder);
        } else {
            // A recycled row always carries the holder set when it was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        YiShengData data = datas.get(position);
        // displayImage rebinds the ImageView, so a recycled row does not keep the previous
        // doctor's photo.
        ImageLoader.getInstance().displayImage(data.getThumb(), holder.icon);
        holder.name.setText(data.getTitle());
        holder.description.setText(data.getDescription());
        return convertView;
    }

    public class ViewHolder {
        public TextView name, description;
        public ImageView icon;
    }
}
