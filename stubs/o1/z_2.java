// Stand-in for AndroidX RecyclerView.Adapter (o1.z_2): a() item count, d(parent) new row holder,
// c(holder, position) bind; a_2 is its observable (b() all changed, d(i) inserted,
// notifyItemChanged(i)).
package o1;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class z_2 {

    /** Listens to an adapter's changes (a list view showing it). */
    public interface Observer {
        void onChanged();

        void onItemChanged(int position);

        void onItemInserted(int position);
    }

    /** The adapter's data observable. */
    public static final class Observable {
        private final List<Observer> observers = new ArrayList<>();

        public void register(Observer observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void unregister(Observer observer) {
            observers.remove(observer);
        }

        /** notifyDataSetChanged. */
        public void b() {
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        /** notifyItemInserted. */
        public void d(int position) {
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onItemInserted(position);
            }
        }

        public void notifyItemChanged(int position) {
            for (Observer observer : new ArrayList<>(observers)) {
                observer.onItemChanged(position);
            }
        }
    }

    public final Observable a_2 = new Observable();

    /** getItemCount. */
    public abstract int a();

    /** onCreateViewHolder. */
    public abstract W_2 d(ViewGroup parent);

    /** onBindViewHolder. */
    public abstract void c(W_2 holder, int position);

    /** Binds the holder to a position (what the list view does). */
    public final void bind(W_2 holder, int position) {
        holder.position = position;
        c(holder, position);
    }
}
