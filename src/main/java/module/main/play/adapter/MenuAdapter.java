/*
 * Binds menu entries to rows of a layout the caller chooses, which must contain iv_menu_icon and
 * tv_menu_title.
 */
package module.main.play.adapter;

import com.TsSdklibs.play.Cls0723MenuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeye.rangerview.R;

/**
 * The play screen's menu grid: an icon and a title per entry.
 */
public class MenuAdapter extends BaseQuickAdapter<Cls0723MenuBean, BaseViewHolder> {
    public MenuAdapter(int layoutRes) {
        super(layoutRes);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cls0723MenuBean item) {
        // Runs each time a row is bound, so a recycled row takes the current entry's icon and
        // title.
        helper.setImageResource(R.id.iv_menu_icon, item.iconRes);
        helper.setText(R.id.tv_menu_title, item.title);
    }
}
