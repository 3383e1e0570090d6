/*
 * Holds a search-history payload: an outer object that extends BaseData and carries one DataBean,
 * whose list holds entries that each pair a content string with an integer id. Nothing here
 * validates or copies anything, and every getter returns the stored reference as is.
 */
package com.ixberio.xf.bean;

import com.ixberio.xf.base.BaseData;

import java.util.List;

public class SearchHistoryListbean extends BaseData {

    /**
     * Stays null until setData is called, so readers must check it before reaching the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<SearchHistoryListBean> searchHistoryList;

        public List<SearchHistoryListBean> getSearchHistoryList() {
            return searchHistoryList;
        }

        public void setSearchHistoryList(List<SearchHistoryListBean> searchHistoryList) {
            this.searchHistoryList = searchHistoryList;
        }

        public static class SearchHistoryListBean {
            private String content;
            private int searchHistoryId;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getSearchHistoryId() {
                return searchHistoryId;
            }

            public void setSearchHistoryId(int searchHistoryId) {
                this.searchHistoryId = searchHistoryId;
            }
        }
    }
}
