/*
 * Holds a JSON data file as Gson parses it: the top-level "data" array becomes a list of DataDTO
 * entries. Each entry carries title, url, imageUrl and number strings, filled by field name and
 * read back only through getters.
 */
package com.selnonex.chess.bean;

import java.util.List;

/**
 * A bundled data file: a list of videos or game records.
 */
public class ShuJuBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String title;
        private String url;
        private String imageUrl;
        private String number;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getNumber() {
            return number;
        }
    }
}
