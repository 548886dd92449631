/*
 * An adapter for a department's category rows. Count and items come straight from the Hosp_Data
 * list passed in. getView inflates hosp_item when no recycled row is given, then writes the
 * entry's category name and description into the row's two text views.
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
 * Rows of a department's categories: name and description, over a caller-owned list.
 */
public class Hosp_adapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference; entries the caller adds show after notifyDataSetChanged.
     */
    List<Hosp_Data> list;

    public Hosp_adapter(Context context, List<Hosp_Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both texts are rewritten on every call, so no stale text
        // remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hosp_item, null);
        }
        ((TextView) convertView.findViewById(R.id.hosp_name)).setText(list.get(position).getCatName());
        ((TextView) convertView.findViewById(R.id.hosp_description)).setText(list.get(position).getCatName_Description());
        return convertView;
    }
}
