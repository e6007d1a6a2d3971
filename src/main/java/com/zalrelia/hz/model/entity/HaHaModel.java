package com.zalrelia.hz.model.entity;

import java.util.List;

/**
 * The jokes API's answer as Gson reads it: {"data":{"jokes":[{"content":"..."}]}}. Fields the
 * answer leaves out stay null.
 */
public class HaHaModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<JokesBean> jokes;

        public List<JokesBean> getJokes() {
            return jokes;
        }

        /**
         * One joke; content is the text the list shows.
         */
        public static class JokesBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
