package com.galririo.gqds.bean;

import java.util.List;

/**
 * A page of news items from getInfoPage; a page past the end has an empty list.
 */
public class InfoPageBean {

    /**
     * Null when the response has no list at all, which differs from the empty list of a page past
     * the end.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * One news item: its id for getInfoContent, title and cover images.
     */
    public static class ListDTO {
        private String infoId;
        private String title;
        private ResourceOutDTO resourceOut;

        public String getInfoId() {
            return infoId;
        }

        public String getTitle() {
            return title;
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
