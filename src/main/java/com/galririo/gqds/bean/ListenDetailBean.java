package com.galririo.gqds.bean;

import java.util.List;

/**
 * A page of tracks from getListenPage or getListenPage2, with the total count under that query.
 */
public class ListenDetailBean {

    /**
     * Counts every track under the query, not just this page, so it bounds paging.
     */
    private int total;
    private List<ListDTO> list;

    public int getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One track; resourceMinutes holds its length in seconds as text. The select flag is not sent
     * by the server, only kept by the screens for the highlighted row.
     */
    public static class ListDTO {
        private String title;
        private String subtitle;
        private String authorName;
        /**
         * Seconds as text, e.g. "185" is 3 minutes 5 seconds; it has to be parsed before
         * formatting.
         */
        private String resourceMinutes;
        private int listenNum;
        private ResourceOutDTO resourceOut;
        /**
         * Parsed items start with false, so a freshly loaded page has no highlighted row.
         */
        private boolean select;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getResourceMinutes() {
            return resourceMinutes;
        }

        public int getListenNum() {
            return listenNum;
        }

        public ResourceOutDTO getResourceOut() {
            return resourceOut;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            // Only this item changes; other rows and the on-screen view are not updated here.
            this.select = select;
        }

        /**
         * Cover image and audio URLs; the screens use the first of each.
         */
        public static class ResourceOutDTO {
            private List<String> coverImg;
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
