/*
 * Holds a camera's ability reply as a fastjson bean with a nested ValueBean of capability flags.
 * Value stays null when the reply lacks it, and an int flag whose key is absent reads 0. Both
 * classes are Serializable, so the whole object serializes together.
 */
package com.TsSdklibs.play;

import java.io.Serializable;
import java.util.List;

/**
 * A camera's ability set, parsed with fastjson from its reply to operation 109.
 */
public class Cls0723DevAbilityLevel implements Serializable {
    /**
     * The reply's result code as reported; nothing here interprets it.
     */
    private int Result;
    private ValueBean Value;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean value) {
        Value = value;
    }

    /**
     * Groups the flags for picture control, lamp, light configuration, multi-alarm, inversion and
     * the three talk modes; each flag is read as a raw int.
     */
    public static class ValueBean implements Serializable {
        private int Picture_Ctrl;
        private int Lamp_Light;
        /** Indexed by channel number: 1 = that channel has light settings. */
        private List<Integer> Light_Conf;
        private int Enable_Milti_Alarm;
        private int Enable_Inversion;
        private int Talk_Local;
        private int Talk_Radio;
        private int Talk_Front_End;

        public int getPicture_Ctrl() {
            return Picture_Ctrl;
        }

        public void setPicture_Ctrl(int v) {
            Picture_Ctrl = v;
        }

        public int getLamp_Light() {
            return Lamp_Light;
        }

        public void setLamp_Light(int v) {
            Lamp_Light = v;
        }

        /**
         * Returns the list as held, or null when absent. Example: [0, 1] means channel 0 has no
         * light settings and channel 1 has them.
         */
        public List<Integer> getLight_Conf() {
            return Light_Conf;
        }

        public void setLight_Conf(List<Integer> v) {
            Light_Conf = v;
        }

        /**
         * Getter and setter keep the field's spelling unchanged.
         */
        public int getEnable_Milti_Alarm() {
            return Enable_Milti_Alarm;
        }

        public void setEnable_Milti_Alarm(int v) {
            Enable_Milti_Alarm = v;
        }

        public int getEnable_Inversion() {
            return Enable_Inversion;
        }

        public void setEnable_Inversion(int v) {
            Enable_Inversion = v;
        }

        public int getTalk_Local() {
            return Talk_Local;
        }

        public void setTalk_Local(int v) {
            Talk_Local = v;
        }

        public int getTalk_Radio() {
            return Talk_Radio;
        }

        public void setTalk_Radio(int v) {
            Talk_Radio = v;
        }

        public int getTalk_Front_End() {
            return Talk_Front_End;
        }

        public void setTalk_Front_End(int v) {
            Talk_Front_End = v;
        }
    }
}
