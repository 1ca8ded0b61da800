package com.galririo.gqds.bean;

import java.util.List;

/**
 * A page of videos of one type from getVideoPage.
 */
public class VideoPageBean {

    /**
     * Null if the response has no list; an empty list means this page holds no videos.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One video: title, view count, and its resources.
     */
    public static class ListDTO {
        private String title;
        private int viewNum;
        private ResourceOutDTO resourceOut;

        public String getTitle() {
            return title;
        }

        public int getViewNum() {
            return viewNum;
        }

        public ResourceOutDTO getResourceOut() {
            return resourceOut;
        }

        /**
         * Cover image URLs, and the video URLs, which the server sends under "audio".
         */
        public static class ResourceOutDTO {
            private List<String> coverImg;
            /**
             * Holds video URLs despite its name; the name has to stay "audio" to match the
             * server's key.
             */
            private List<String> audio;

            public List<String> getCoverImg() {
                return coverImg;
            }

            public List<String> getAudio() {
                return audio;
            }
        }
    }
}
