/*
 * Gson target for the loadIssueList reply: an object whose list array maps to ListBean entries
 * carrying id, title, text, img and voice. Gson fills the fields by reflection, so list stays null
 * when the reply has no list key.
 */
package com.gallavik.ott.domain;

import java.util.List;

public class Answer {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;
        private String text;
        private String img;
        private String voice;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getImg() {
            return img;
        }

        public String getVoice() {
            return voice;
        }
    }
}
