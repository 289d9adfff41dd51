/*
 * Wraps the reported light setting one level deep, first Value and then LightType, mirroring the
 * reply's nesting. Read it through getValue().getLightType(), guarding Value for null, because it
 * stays null when the reply lacks it.
 */
package com.TsSdklibs.play;

/**
 * A camera's light setting as it reports it (fastjson bean); light type 0, 1 or 2.
 */
public class Cls0723DevLight {
    private ValueBean Value;

    public ValueBean getValue() {
        return Value;
    }

    public void setValue(ValueBean value) {
        Value = value;
    }

    public static class ValueBean {
        private int LightType;

        public int getLightType() {
            return LightType;
        }

        public void setLightType(int lightType) {
            LightType = lightType;
        }
    }
}
