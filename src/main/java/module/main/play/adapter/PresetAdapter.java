/*
 * Shows preset slots in a list. The context taken from the RecyclerView on attach is what
 * PresetHelper uses to load the slots, so loading must wait until the adapter is attached.
 */
package module.main.play.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeye.rangerview.R;

import module.main.play.entity.PresetPoint;

/**
 * Preset slots: the slot number, the slot's snapshot (none for an empty slot) and, in edit mode,
 * the delete mark of a set slot.
 */
public class PresetAdapter extends BaseQuickAdapter<PresetPoint, BaseViewHolder> {
    /** The list's context, where the presets are stored. */
    public Context context;

    public PresetAdapter() {
        super(R.layout.lay_ts0723item_preset);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @Override
    protected void convert(BaseViewHolder helper, PresetPoint item) {
        // An empty path, the stored default, means the slot is unset.
        boolean set = !TextUtils.isEmpty(item.getImagePath());
        helper.setText(R.id.tv_preset_num, String.valueOf(item.getSerNum()));
        ImageView image = helper.getView(R.id.iv_preset_image);
        if (set) {
            // The file is decoded on every bind; if it cannot be decoded, the result is null and
            // the image shows nothing.
            image.setImageBitmap(BitmapFactory.decodeFile(item.getImagePath()));
        } else {
            image.setImageDrawable(null);
        }
        helper.setVisible(R.id.cb_preset_check, item.isEditing() && set);
        // The checked state is applied even while the box is hidden, so a recycled row never keeps
        // the previous slot's state.
        helper.setChecked(R.id.cb_preset_check, item.isChecked());
    }
}
