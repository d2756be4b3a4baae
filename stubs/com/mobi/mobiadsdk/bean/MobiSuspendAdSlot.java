/*
 * Holds a floating ad's placement id and colour strings, set through the chained Builder; only the
 * id and theme colour have getters here.
 */
package com.mobi.mobiadsdk.bean;

/**
 * Stand-in for the Mobi cross-promotion SDK's floating ad request: its placement and colours.
 */
public class MobiSuspendAdSlot {
    private String senseId;
    private String themeColor;
    private String titleTextColor;
    private String describeBg;
    private String describeTextColor;
    private String indicatorColor;

    public String getSenseId() {
        return senseId;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public static class Builder {
        private final MobiSuspendAdSlot slot = new MobiSuspendAdSlot();

        public Builder setSenseId(String senseId) {
            slot.senseId = senseId;
            return this;
        }

        public Builder setThemeColor(String themeColor) {
            slot.themeColor = themeColor;
            return this;
        }

        public Builder setTitleTextColor(String titleTextColor) {
            slot.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setDescribe_bg(String describeBg) {
            slot.describeBg = describeBg;
            return this;
        }

        public Builder setDescribe_text_color(String describeTextColor) {
            slot.describeTextColor = describeTextColor;
            return this;
        }

        public Builder setIndicatorColor(String indicatorColor) {
            slot.indicatorColor = indicatorColor;
            return this;
        }

        public MobiSuspendAdSlot build() {
            return slot;
        }
    }
}
