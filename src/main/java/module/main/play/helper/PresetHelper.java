/*
 * Builds the slots numbered 1 to 6, each reading its stored image path, and replaces the adapter's
 * list with them.
 */
package module.main.play.helper;

import com.PublicLibs.Realview.Nord0429PlayNode;

import java.util.ArrayList;
import java.util.List;

import module.main.play.adapter.PresetAdapter;
import module.main.play.entity.PresetPoint;

/**
 * Fills the preset list with the node's slots as stored.
 */
public class PresetHelper {
    private static final int SLOTS = 6;

    public static void loadPresets(Nord0429PlayNode node, PresetAdapter adapter) {
        List<PresetPoint> points = new ArrayList<>();
        for (int i = 1; i <= SLOTS; i++) {
            // adapter.context is set only once the adapter is attached to a RecyclerView, so this
            // must run after that.
            points.add(new PresetPoint(adapter.context, node.getDevId(), i));
        }
        adapter.replaceData(points);
    }
}
