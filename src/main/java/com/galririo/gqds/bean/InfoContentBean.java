package com.galririo.gqds.bean;

/**
 * One news item's body from getInfoContent, as an HTML fragment.
 */
public class InfoContentBean {

    /**
     * Stays null when the response carries no content; there is no setter.
     */
    private String content;

    public String getContent() {
        return content;
    }
}
