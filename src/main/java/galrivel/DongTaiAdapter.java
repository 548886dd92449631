/*
 * Binds a list of List_Data items to rows of the dongtai_item layout, showing each item's title,
 * description and thumbnail, with the thumbnail loaded through the shared ImageLoader. getView
 * reuses recycled row views and keeps their child views in a ViewHolder stored as the row's tag,
 * so each child is looked up only once per inflated row. The constructor stores the caller's list
 * reference, so callers change that list and then notify the adapter.
 */
package galrivel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbefen.R;

import fragment.List_Data;

import java.util.List;

public class DongTaiAdapter extends BaseAdapter {
    Context context;
    List<List_Data> list_datas;

    public DongTaiAdapter(List<List_Data> list_datas,Context context) {
        this.context=context;
        this.list_datas=list_datas;
    }

    @Override
    public int getCount() {
        // Count and items are read straight from the stored list, so a null list would throw here.
        return list_datas.size();
    }

    @Override
    public Object getItem(int position) {
        return list_datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row to reuse, so a new row is inflated and
        // its holder is created once.
        if (convertView== null){
            convertView = LayoutInflater.from(context).inflate(R.layout.dongtai_item, null);
            holder=new ViewHolder();
            holder.biaoti = (TextView) convertView.findViewById(R.id.dongtai_title);
            holder.content = (TextView) convertView.findViewById(R.id.dongtai_content);
            holder.imageView = (ImageView) convertView.findViewById(R.id.dongtai_image);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        List_Data data = list_datas.get(position);
        String url = data.getUrl();
        // The row's image view is tagged with the item's url, marking which item it currently
        // shows.
        holder.imageView.setTag(url);
        String tag = (String) holder.imageView.getTag();
        if (tag != null && tag.equals(url)){
            // The thumb address, not the url, is what gets loaded into the image view.
            ImageLoader.getInstance().displayImage(list_datas.get(position).getThumb(),holder.imageView);
        }
        holder.biaoti.setText(list_datas.get(position).getTitle());
        holder.content.setText(list_datas.get(position).getDescription());
        return convertView;
    }
    public class ViewHolder {
        public TextView biaoti,content;
        public ImageView imageView;
    }
}
