/*
 * Builds the navigation request that opens the full-screen image gallery at a given index. The
 * constructor boxes the position into a private HashMap, and getPosition and getArguments unbox
 * it, with the Bundle receiving it as an int. equals and hashCode use only the position and the
 * action id.
 */
package com.miterio.app.ui.booking.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;

import java.util.HashMap;

public class ImageFullScreenGalleryDirections {

    @NonNull
    public static ImageFullScreenGalleryDirections.ActionNavigateToImageFullScreenGallery actionNavigateToImageFullScreenGallery(int position) {
        return new ImageFullScreenGalleryDirections.ActionNavigateToImageFullScreenGallery(position);
    }

    public static class ActionNavigateToImageFullScreenGallery implements NavDirections {
        private final HashMap arguments;

        /**
         * position is a primitive int, so it cannot be null and needs no check; it is boxed to
         * Integer when stored.
         */
        private ActionNavigateToImageFullScreenGallery(int position) {
            this.arguments = new HashMap();
            this.arguments.put("position", position);
        }

        public int getPosition() {
            // Unboxing cannot fail here, because the constructor always stores the position.
            return (Integer)this.arguments.get("position");
        }

        @Override
        public int getActionId() {
            return R.id.actionNavigateToImageFullScreenGallery;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present after construction, so the Bundle always carries an int
            // position; no default branch is needed.
            if (this.arguments.containsKey("position")) {
                int position = (Integer)this.arguments.get("position");
                __result.putInt("position", position);
            }

            return __result;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ImageFullScreenGalleryDirections.ActionNavigateToImageFullScreenGallery that = (ImageFullScreenGalleryDirections.ActionNavigateToImageFullScreenGallery)object;
                if (this.arguments.containsKey("position") != that.arguments.containsKey("position")) {
                    return false;
                } else if (this.getPosition() != that.getPosition()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + this.getPosition();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigateToImageFullScreenGallery(actionId=" + this.getActionId() + "){position=" + this.getPosition() + "}";
        }
    }
}
