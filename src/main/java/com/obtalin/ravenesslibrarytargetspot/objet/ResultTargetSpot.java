/*
 * Holds a parsed ad result: a version string and an array of ads. Each ad's accessors first check
 * whether its InLine content is null. The pixel impression and MP3 getters throw in that case,
 * while the image and tracking-event getters log the message under the MY_DEBUG_TARGETSPOT tag and
 * return an empty string or null. The inner classes are non-static, so their instances must be
 * created through an existing ResultTargetSpot.
 */
package com.obtalin.ravenesslibrarytargetspot.objet;

import android.util.Log;

public class ResultTargetSpot {

    public String Version = "";
    /**
     * Starts as an empty array rather than null, so callers can read its length or iterate before
     * any ads are assigned.
     */
    public AdTargetSpot[] Ads = new AdTargetSpot[0];

    private abstract class InLineContent {
    }

    /**
     * One ad entry; InLine starts as null, which sends every getter down its failure path until it
     * is assigned.
     */
    public class AdTargetSpot {
        public String ID = "";
        public String Sequence = "";
        public InLineContent InLine;

        /**
         * Callers must handle the thrown exception; the catch only rethrows it and changes
         * nothing.
         */
        public String getPixelImpression() throws Exception {
            try {
                if (InLine == null)
                    throw new Exception("No Ads - InLine is empty");
                else {
                    return "";
                }
            } catch (Exception e) {
                throw e;
            }
        }

        public String getUrlMp3() throws Exception {
            try {
                if (InLine == null)
                    throw new Exception("No Ads - InLine is empty");
                else {
                    return "";
                }
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Never throws: a null InLine is logged and the method falls through to return an empty
         * string.
         */
        public String getImageUrl() {
            try {
                if (InLine == null)
                    throw new Exception("InLine is empty");
                else {
                    return "";
                }
            } catch (Exception e) {
                Log.i("MY_DEBUG_TARGETSPOT", "TrackingEventTargetSpot.e=" + e.getMessage());
            }

            return "";
        }

        public String getImageClickUrl() {
            try {
                if (InLine == null)
                    throw new Exception("InLine is empty");
                else {
                    return "";
                }
            } catch (Exception e) {
                Log.i("MY_DEBUG_TARGETSPOT", "TrackingEventTargetSpot.e=" + e.getMessage());
            }
            return "";
        }

        public String getImagePixelImpression() {
            try {
                if (InLine == null)
                    throw new Exception("InLine is empty");
                else {
                    return "";
                }
            } catch (Exception e) {
                Log.i("MY_DEBUG_TARGETSPOT", "TrackingEventTargetSpot.e=" + e.getMessage());
            }

            return "";
        }

        /**
         * Returns null on both paths, so callers must null-check the result before iterating.
         */
        public TrackingEventTargetSpot[] getTrackingEventTargetSpots() {
            try {
                if (InLine == null)
                    throw new Exception("InLine is empty");
                else {
                    return null;
                }
            } catch (Exception e) {
                Log.i("MY_DEBUG_TARGETSPOT", "TrackingEventTargetSpot.e=" + e.getMessage());
            }

            return null;
        }

    }

    public class TrackingEventTargetSpot {
        public int Event = 0;
        public String Value = "";

    }

}
