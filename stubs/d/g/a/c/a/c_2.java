// Stand-in: the adapter library under the obfuscated names the play screen calls, each delegating
// to BaseQuickAdapter (stubs/com/chad/library/adapter/base).
package d.g.a.c.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class c_2<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /** Item click. */
    public interface i_2 {
        void a(c_2 adapter, View view, int position);
    }

    /** Item click. */
    public interface k_2 {
        void a(c_2 adapter, View view, int position);
    }

    public c_2(int layoutResId) {
        super(layoutResId);
    }

    public void c0(RecyclerView recyclerView) {
        bindToRecyclerView(recyclerView);
    }

    public void S(T item) {
        addData(item);
    }

    public void d2(i_2 listener) {
        setOnItemClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    public void g2(k_2 listener) {
        setOnItemClickListener((adapter, view, position) -> listener.a(this, view, position));
    }

    public List<T> w0() {
        return getData();
    }

    public void B1(int position) {
        remove(position);
    }

    public void m() {
        notifyDataSetChanged();
    }
}
