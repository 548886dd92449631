/*
 * An adapter for title-only rows over a ThreeData list. getView reuses a recycled three_item view
 * when one is passed, otherwise it inflates one. It then sets the row's text from
 * getThree_item_title. It uses the same three_item layout and title view as Hosp_Three_adapter.
 */
package pelrolia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelbefen.R;

import java.util.List;

/**
 * Rows of article titles, over a caller-owned list.
 */
public class Three_Adapter extends BaseAdapter {
    /**
     * Held by reference, not copied.
     */
    List<ThreeData> listData;
    Context context;

    public Three_Adapter(List<ThreeData> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.three_item, null);
        }
        ((TextView) convertView.findViewById(R.id.three_title)).setText(listData.get(position).getThree_item_title());
        return convertView;
    }
}
