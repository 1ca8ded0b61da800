package com.galririo.gqds.bean;

import java.util.List;

/**
 * A page of listen collections from getListenPage; each entry's total is its track count.
 */
public class ListenPageBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One collection with its id, title, track count, listen count and cover images.
     */
    public static class ListDTO {
        private String listenId;
        private String title;
        /**
         * Track count of this collection, not its listen count, which is listenNum.
         */
        private int total;
        private int listenNum;
        private ResourceOutDTO resourceOut;

        public String getListenId() {
            return listenId;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public int getListenNum() {
            return listenNum;
        }

        public ResourceOutDTO getResourceOut() {
            return resourceOut;
        }

        public static class ResourceOutDTO {
            /**
             * May be null or empty, so reading the first cover needs a check.
             */
            private List<String> coverImg;

            public List<String> getCoverImg() {
                return coverImg;
            }
        }
    }
}
