// Stand-in for AndroidX RecyclerView: a vertical scrolling list that makes one row (a ViewHolder) per
// adapter item and rebinds rows when the adapter reports changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ScrollView and keeps one bound row per item, with no recycling and no LayoutManager,
 * whereas AndroidX's RecyclerView is a ViewGroup that shows nothing until a LayoutManager is set
 * and binds only the rows in view.
 */
public class RecyclerView extends ScrollView {

    /** One row's view and its adapter position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** -1 when the row is not bound. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Listens to an adapter's changes (a list view showing it). */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }
    }

    /** Makes and binds the rows of a list. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        /** Binds the holder to a position (what the list view does). */
        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A duplicate registration is ignored here, whereas AndroidX throws
            // IllegalStateException.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that is not registered is ignored here, whereas AndroidX throws
            // IllegalStateException.
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(position, 1);
            }
        }

        public final void notifyItemInserted(int position) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeInserted(position, 1);
            }
        }
    }

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            ViewHolder holder = findViewHolderForAdapterPosition(positionStart);
            if (holder != null && adapter != null && itemCount == 1) {
                bind(holder, positionStart);
            } else {
                rebuild();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Any insertion rebuilds every row here, rather than adding only the new rows.
            rebuild();
        }
    };
    private Adapter<?> adapter;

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

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** The row holder at a position, or null. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /**
     * Not part of AndroidX's RecyclerView.
     */
    public int rowCount() {
        return holders.size();
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        ((Adapter<ViewHolder>) adapter).bindViewHolder(holder, position);
    }

    private void rebuild() {
        rows.removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(i));
            holders.add(holder);
            rows.addView(holder.itemView);
            bind(holder, i);
        }
    }
}
