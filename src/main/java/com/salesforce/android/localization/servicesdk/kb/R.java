package com.salesforce.android.localization.servicesdk.kb;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int knowledge_action_close = 2131820752;
        public static final int knowledge_action_minimize = 2131820753;
        public static final int knowledge_action_search = 2131820754;
        public static final int knowledge_article_is_empty = 2131820755;
        public static final int knowledge_article_is_empty_subtext = 2131820756;
        public static final int knowledge_category_category_header = 2131820757;
        public static final int knowledge_category_is_empty = 2131820758;
        public static final int knowledge_category_is_empty_subtext = 2131820759;
        public static final int knowledge_category_see_more = 2131820760;
        public static final int knowledge_error = 2131820761;
        public static final int knowledge_error_subtext = 2131820762;
        public static final int knowledge_home_expand = 2131820763;
        public static final int knowledge_home_expanded = 2131820764;
        public static final int knowledge_home_label = 2131820765;
        public static final int knowledge_home_showMore = 2131820766;
        public static final int knowledge_loading = 2131820767;
        public static final int knowledge_network_error = 2131820768;
        public static final int knowledge_network_error_subtext = 2131820769;
        public static final int knowledge_search_description = 2131820770;
        public static final int knowledge_search_empty_description = 2131820771;
        public static final int knowledge_search_empty_title = 2131820772;
        public static final int knowledge_search_hint = 2131820773;
        public static final int knowledge_search_title = 2131820774;
        public static final int salesforce_close_minimize_view_content_description = 2131820797;
    }
}
