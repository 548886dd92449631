/*
 * Binds a shared list of List_Data items to the rows of a ListView. Each row shows a thumbnail, a
 * title, a description, and a line that joins the item's category label with its update time. The
 * list is held by reference, so the owner fills or clears it and then calls notifyDataSetChanged
 * to refresh the rows. Rows are recycled through a holder kept as the view's tag.
 */
package fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbefen.R;

import java.util.List;

public class AwaAdapter extends BaseAdapter {
    Context context;
    /**
     * Assigned directly from the constructor argument, so getCount and getView always read the
     * caller's live list.
     */
    List<List_Data> list_datas;

    public AwaAdapter(Context context, List<List_Data> list) {
        this.context = context;
        this.list_datas = list;
    }

    @Override
    public int getCount() {
        return list_datas.size();
    }

    @Override
    public Object getItem(int position) {
        return list_datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the four child views of one row so that a recycled row does not need to look them up
     * again.
     */
    public class AwaHolder {
        TextView biaoti, neirong, AwaTextview;
        ImageView icon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AwaHolder holder;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // holder is attached as its tag.
        if (convertView == null) {
            holder = new AwaHolder(); // 创建一个ViewHolder对象
            // 将xml文件转换为View对象
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.jiankangxinzhi_item, null);
            // 提取View对象中所包含的控件
            holder.biaoti = (TextView) convertView.findViewById(R.id.biaoti);
            holder.neirong = (TextView) convertView
                    .findViewById(R.id.Awa_jianjie);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_icon);
            holder.AwaTextview = (TextView) convertView
                    .findViewById(R.id.AwaTextview);

            // 将holder视作为此View对象中的标记，查找方法为：convertView.getTag()
            convertView.setTag(holder);
        } else {
            holder = (AwaHolder) convertView.getTag();
            // 从缓存中找到Holder对象
        }

        List_Data data = list_datas.get(position);
        String url2 = data.getUrl();
        holder.icon.setTag(url2);
        String tag = (String) holder.icon.getTag();
        // The tag was just set to url2, so this test skips the thumbnail load only when the item's
        // URL is null.
        if (tag != null && tag.equals(url2)) {
            ImageLoader.getInstance().displayImage(
                    (list_datas.get(position)).getThumb(), holder.icon);
        }
        holder.biaoti.setText((list_datas.get(position)).getTitle());
        holder.neirong.setText((list_datas.get(position)).getDescription());
        // 分类标记和更新时间
        String flag = (list_datas.get(position)).getFlgs();
        // Shows as label, a dot, then update time. If no label was set, string concatenation
        // prints the word null.
        holder.AwaTextview.setText(flag + " ● "
                + list_datas.get(position).getUpdatetime());
        return convertView;
    }
}
