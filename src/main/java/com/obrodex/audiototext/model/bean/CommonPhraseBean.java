/*
 * Plain data holder for a named module of phrase entries. Each entry carries a title, collect and
 * show flags, two position indices, and a sub-list of code and name pairs. The getters return the
 * held lists themselves, so changes a caller makes to them show up in the bean.
 */
package com.obrodex.audiototext.model.bean;

import java.util.List;

public class CommonPhraseBean {
    /**
     * Null until it is set. No default empty list is created.
     */
    private List<ModuleContentBean> moduleContent;
    private String moduleName;

    public List<ModuleContentBean> getModuleContent() {
        return this.moduleContent;
    }

    public String getModuleName() {
        return this.moduleName;
    }

    public void setModuleContent(List<ModuleContentBean> moduleContent) {
        this.moduleContent = moduleContent;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * One entry of a module. The fields are only stored and returned, with no checks between the
     * positions and the lists.
     */
    public static class ModuleContentBean {
        private boolean collect;
        /**
         * Both positions default to 0 when they are never set.
         */
        private int modulePosition;
        private boolean show;
        private int subPosition;
        private String title;
        private List<TitleSubListBean> titleSubList;

        /**
         * A single code and name pair under an entry.
         */
        public static class TitleSubListBean {
            private String code;
            private String name;

            public String getCode() {
                return this.code;
            }

            public String getName() {
                return this.name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public int getModulePosition() {
            return this.modulePosition;
        }

        public int getSubPosition() {
            return this.subPosition;
        }

        public String getTitle() {
            return this.title;
        }

        public List<TitleSubListBean> getTitleSubList() {
            return this.titleSubList;
        }

        public boolean isCollect() {
            return this.collect;
        }

        public boolean isShow() {
            return this.show;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public void setModulePosition(int modulePosition) {
            this.modulePosition = modulePosition;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setSubPosition(int subPosition) {
            this.subPosition = subPosition;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleSubList(List<TitleSubListBean> titleSubList) {
            this.titleSubList = titleSubList;
        }
    }
}
