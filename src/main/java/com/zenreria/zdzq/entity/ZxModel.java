package com.zenreria.zdzq.entity;

/**
 * One row of the bundled database's zxmodel table, read through LitePal.
 */
public class ZxModel {
    public String title;
    public String img;
    public String content;
    /**
     * Separates knowledge rows from model rows; MainActivity queries on it.
     */
    public String type;
}
