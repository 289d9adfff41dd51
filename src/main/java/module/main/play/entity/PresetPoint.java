/*
 * Holds one preset slot. The image path is read from preferences when the object is built and
 * written back only by save, while the checked and editing flags live in memory only.
 */
package module.main.play.entity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preset slot of a camera. A set slot has the path of its snapshot; save() keeps it in the
 * app's preferences under the device id and slot number, so it survives a restart.
 */
public class PresetPoint {
    private final SharedPreferences prefs;
    private int serNum;
    private String devId;
    private String imagePath;
    private boolean checked;
    private boolean editing;

    public PresetPoint(Context context, String devId, int serNum) {
        prefs = context.getSharedPreferences("presets", Context.MODE_PRIVATE);
        this.devId = devId;
        this.serNum = serNum;
        // The key joins devId and slot number with "_", so device "cam1", slot 3 gives "cam1_3";
        // with nothing stored, the path is "".
        imagePath = prefs.getString(key(), "");
    }

    private String key() {
        return devId + "_" + serNum;
    }

    public void save() {
        // apply changes the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putString(key(), imagePath).apply();
    }

    public int getSerNum() {
        return serNum;
    }

    public void setDevId(String devId) {
        // Changes the key later saves use; the image path already loaded is kept, not re-read.
        this.devId = devId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
