/*
 * An adapter for a strip of sub-category labels. Each row is a three_item view whose text is the
 * entry's hosp_catname and whose text colour is parsed from its flgs string. A view is inflated
 * only when no recycled one is passed. The text view is looked up again on each call.
 */
package pelrolia;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbefen.R;

import fragment.List_Data;

import java.util.List;

/**
 * The strip of sub-categories: each name in the colour its flag holds.
 */
public class Hosp_Three_adapter extends BaseAdapter {
    /**
     * Held by reference, so the caller's later changes show after a notify.
     */
    List<List_Data> datas;
    Context context;

    public Hosp_Three_adapter(List<List_Data> datas, Context context) {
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
        // The id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.three_item, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.three_title);
        name.setText(datas.get(position).getHosp_catname());
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for any other flgs value.
        name.setTextColor(Color.parseColor(datas.get(position).getFlgs()));
        return convertView;
    }
}
