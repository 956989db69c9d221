/*
 * Dialog that lists strings and reports the tapped row's position to a listener, then dismisses
 * itself. The constructor stores the items and the listener. onCreate sets up a title-less window
 * with a transparent background and the list click handler. onStart attaches a StringListAdapter
 * over the items when the list is non-empty. Each row's text goes into the android.R.id.text1
 * TextView of the item_string layout.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class StringListDialog extends Dialog implements View.OnClickListener
{
	private Context context;
    private ListView listView;
    private ArrayList<String> items;
    private OnItemSelectedListener listener;
    private StringListAdapter adapter;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    @Override
    public void onBackPressed() 
    {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_select_item);

        listView = findViewById(R.id.list);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {
                // listener is called without a null check, so the constructor must receive a
                // non-null one.
                listener.onItemSelected(position);
                dismiss();
            }
        });

    }

    public void onStart()
    {
        super.onStart();

        // items must not be null. An empty list leaves the ListView with no adapter. onStart runs
        // on each show, so a fresh adapter is built every time the dialog is shown.
        if(items.size() != 0)
        {
            adapter = new StringListAdapter(context, R.layout.item_string, items);
            listView.setAdapter(adapter);
        }
    }

    public class StringListAdapter extends ArrayAdapter<String> {
        private Context context;
        private int layoutId;
        /**
         * The same list passed to ArrayAdapter, so getView reads the data the superclass counts.
         */
        private ArrayList<String> values;

        public StringListAdapter(Context context,int layoutId, ArrayList<String> values) {
            super(context, layoutId, values);
            this.context = context;
            this.layoutId = layoutId;
            this.values =values;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View rowView = convertView;
            // Recycled rows skip inflation; the text is set again every time.
            if(rowView == null)
            {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The parent supplies layout params, while false leaves attaching to the ListView.
                rowView = inflater.inflate(layoutId, parent, false);
            }
            String item = values.get(position);

            TextView txtStringName = rowView.findViewById(android.R.id.text1);

            txtStringName.setText(item);

            return rowView;
        }

    }

    public StringListDialog(Context context, ArrayList<String> items, OnItemSelectedListener listener) 
    {
        super(context);
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(View view) 
    {
    }
}
