// Stand-in for MoPub ViewBinder (not served here): holds nothing.
package com.mopub.nativeads;

public class ViewBinder {

    ViewBinder() {
    }

    public static class Builder {

        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        public Builder sponsoredTextId(int id) {
            return this;
        }

        public ViewBinder build() {
            // Every id given to the builder is dropped, unlike MoPub's ViewBinder, which keeps
            // them for rendering.
            return new ViewBinder();
        }
    }
}
