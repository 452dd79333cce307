// Stand-in for AndroidX RecyclerView: a vertical scrolling list that makes one row (o1.W_2) per
// adapter item and rebinds rows when the adapter reports changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import o1.W_2;
import o1.z_2;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView implements z_2.Observer {
    private final LinearLayout rows;
    private final List<W_2> holders = new ArrayList<>();
    private z_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setFillViewport(true);
    }

    public void setAdapter(z_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a_2.unregister(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a_2.register(this);
        }
        onChanged();
    }

    /** The row holder at a position, or null. */
    public W_2 holderAt(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int rowCount() {
        return holders.size();
    }

    @Override
    public void onChanged() {
        rows.removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            W_2 holder = adapter.d(rows);
            holders.add(holder);
            rows.addView(holder.itemView);
            adapter.bind(holder, i);
        }
    }

    @Override
    public void onItemChanged(int position) {
        W_2 holder = holderAt(position);
        if (holder != null && adapter != null) {
            adapter.bind(holder, position);
        } else {
            onChanged();
        }
    }

    @Override
    public void onItemInserted(int position) {
        onChanged();
    }
}
