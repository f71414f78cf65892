// Stand-in for the addapp pickers library (cn.addapp.pickers, not served by any registry): a list
// to pick one item from, kept plain as a ListView: the selected item is drawn in the selected text
// colour, a tap selects an item and tells OnWheelChangeListener. The offset is the number of items
// shown above the selected one.
package cn.addapp.pickers.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;

import java.util.ArrayList;
import java.util.List;

public class WheelListView extends ListView {
    private final List<String> items = new ArrayList<>();
    private int selectedIndex;
    private int offset = 1;
    private int selectedTextColor = Color.BLACK;
    private OnWheelChangeListener listener;

    public interface OnWheelChangeListener {
        void onItemSelected(int position, String item);
    }

    public WheelListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public WheelListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(android.view.Gravity.CENTER);
                view.setTextColor(position == selectedIndex ? selectedTextColor : Color.GRAY);
                return view;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedIndex = position;
                refresh();
                if (listener != null) {
                    listener.onItemSelected(position, items.get(position));
                }
            }
        });
    }

    public void setItems(List<String> items, int selectedIndex) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedIndex = selectedIndex;
        refresh();
    }

    public void setOffset(int offset) {
        this.offset = offset;
        refresh();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        refresh();
    }

    public void setLineConfig(LineConfig config) {
        int color = (config.getColor() & 0x00FFFFFF) | (config.getAlpha() << 24);
        setDivider(new ColorDrawable(color));
        setDividerHeight((int) config.getThick());
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
        setSelection(Math.max(0, selectedIndex - offset));
    }
}
