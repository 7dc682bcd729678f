package com.salesforce.android.localization.servicesdk.cases;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int case_discard_case_confirmation_dialog_message_text = 2131820586;
        public static final int case_notification_channel_id = 2131820587;
        public static final int case_notification_channel_name = 2131820588;
        public static final int cases_cancel_button_text = 2131820589;
        public static final int cases_case_create_error_snackbar_text = 2131820590;
        public static final int cases_case_created_success_message_sub_text = 2131820591;
        public static final int cases_case_created_success_message_text = 2131820592;
        public static final int cases_case_feed_default_title_text = 2131820593;
        public static final int cases_case_list_item_removed_snackbar_message_text = 2131820594;
        public static final int cases_case_list_out_of_date_snackbar_text = 2131820595;
        public static final int cases_case_list_view_empty_message_text = 2131820596;
        public static final int cases_case_publisher_view_title = 2131820597;
        public static final int cases_close_button_text = 2131820598;
        public static final int cases_continue_button_text = 2131820599;
        public static final int cases_create_new_case_button_content_description = 2131820600;
        public static final int cases_creating_case_progress_dialog_message_text = 2131820601;
        public static final int cases_creating_case_progress_dialog_title_text = 2131820602;
        public static final int cases_discard_case_confirmation_dialog_title_text = 2131820603;
        public static final int cases_generic_error_subtitle_text = 2131820604;
        public static final int cases_generic_error_title_text = 2131820605;
        public static final int cases_horizontal_rule_today_text = 2131820606;
        public static final int cases_list_view_error_subtitle_text = 2131820607;
        public static final int cases_navigate_back_content_description = 2131820608;
        public static final int cases_network_error_subtitle_text = 2131820609;
        public static final int cases_network_error_title_text = 2131820610;
        public static final int cases_post_comment_error_snackbar_text = 2131820611;
        public static final int cases_send_item_title_text = 2131820612;
        public static final int cases_snackbar_refresh_action_text = 2131820613;
        public static final int cases_snackbar_retry_action_text = 2131820614;
        public static final int cases_snackbar_undo_action_text = 2131820615;
        public static final int cases_timestamp_just_now_text = 2131820616;
        public static final int cases_unread_indicator_content_description = 2131820617;
        public static final int cases_validation_error_field_required_text = 2131820618;
        public static final int cases_validation_error_invalid_field_text = 2131820619;
        public static final int cases_validation_error_length_invalid_text = 2131820620;
        public static final int salesforce_message_input_hint = 2131820798;
        public static final int salesforce_received_message_footer_separator = 2131820799;
        public static final int salesforce_select_photo_content_description = 2131820800;
        public static final int salesforce_send_message_content_description = 2131820801;
        public static final int salesforce_sent_photo_content_description = 2131820802;
    }
}
