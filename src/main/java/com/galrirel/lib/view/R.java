package com.galrirel.lib.view;

public final class R {

    public static final class string {
        public static final int not_updated_yet = 0x7f0700af;

        public static final int pull_to_refresh = 0x7f0700b4;
        public static final int refreshing = 0x7f0700ba;
        public static final int release_to_refresh = 0x7f0700bb;

        public static final int time_error = 0x7f0700be;

        public static final int updated_at = 0x7f07029a;
        public static final int updated_just_now = 0x7f07029b;

        public static final int umeng_comm_text_load_more_db = 0x7f07020a;

        public static final int umeng_comm_request_failed = 0x7f0701df;

        public static final int umeng_comm_request_location_failed = 0x7f0701e0;
        public static final int umeng_comm_save = 0x7f0701e1;
        public static final int umeng_comm_save_photo_failed = 0x7f0701e2;
        public static final int umeng_comm_save_pic_failed = 0x7f0701e3;
        public static final int umeng_comm_save_pic_success = 0x7f0701e4;
        public static final int umeng_comm_search = 0x7f0701e5;

        public static final int umeng_comm_search_content = 0x7f0701e6;
        public static final int umeng_comm_search_friend = 0x7f0701e7;
        public static final int umeng_comm_search_hint = 0x7f0701e8;
        public static final int umeng_comm_search_key = 0x7f0701e9;
        public static final int umeng_comm_search_keyword_input = 0x7f0701ea;
        public static final int umeng_comm_search_location = 0x7f0701eb;
        public static final int umeng_comm_search_topic = 0x7f0701ec;
        public static final int umeng_comm_search_topic_failed = 0x7f0701ed;
        public static final int umeng_comm_search_view_hint = 0x7f0701ee;
        public static final int umeng_comm_secret = 0x7f0701ef;
        public static final int umeng_comm_secret_l_style = 0x7f0701f0;
        public static final int umeng_comm_secret_style = 0x7f0701f1;
        public static final int umeng_comm_select_photos = 0x7f0701f2;
        public static final int umeng_comm_send = 0x7f0701f3;
        public static final int umeng_comm_send_failed = 0x7f0701f4;
        public static final int umeng_comm_send_ing = 0x7f0701f5;
        public static final int umeng_comm_send_success = 0x7f0701f6;
        public static final int umeng_comm_set_jing = 0x7f0701f7;
        public static final int umeng_comm_setting = 0x7f0701f8;
        public static final int umeng_comm_setting_logout = 0x7f0701f9;
        public static final int umeng_comm_setting_msg = 0x7f0701fa;
        public static final int umeng_comm_setting_push = 0x7f0701fb;
        public static final int umeng_comm_setting_user = 0x7f0701fc;
        public static final int umeng_comm_sevenday = 0x7f0701fd;
        public static final int umeng_comm_share = 0x7f0701fe;
        public static final int umeng_comm_share_success = 0x7f0701ff;
        public static final int umeng_comm_skip = 0x7f070200;
        public static final int umeng_comm_spam_content = 0x7f070201;
        public static final int umeng_comm_spam_user = 0x7f070202;
        public static final int umeng_comm_sure = 0x7f070203;
        public static final int umeng_comm_sure_spam = 0x7f070204;
        public static final int umeng_comm_taking_pictures = 0x7f070205;
        public static final int umeng_comm_telephone = 0x7f070206;
        public static final int umeng_comm_text_cancel = 0x7f070207;
        public static final int umeng_comm_text_confirm = 0x7f070208;

        public static final int umeng_comm_text_dont_show_location = 0x7f070209;

        public static final int umeng_comm_text_load_over = 0x7f07020b;
        public static final int umeng_comm_text_login_modul = 0x7f07020c;
        public static final int umeng_comm_text_my_location = 0x7f07020d;
        public static final int umeng_comm_text_spammer_failed = 0x7f07020e;
        public static final int umeng_comm_text_spammer_success = 0x7f07020f;
        public static final int umeng_comm_text_spammered = 0x7f070210;
        public static final int umeng_comm_text_waitting = 0x7f070211;
        public static final int umeng_comm_this_feed = 0x7f070212;
        public static final int umeng_comm_threeday = 0x7f070213;
        public static final int umeng_comm_thrityday = 0x7f070214;
        public static final int umeng_comm_title_empty = 0x7f070215;
        public static final int umeng_comm_title_hint = 0x7f070216;
        public static final int umeng_comm_title_too_long = 0x7f070217;
        public static final int umeng_comm_topic = 0x7f070218;
        public static final int umeng_comm_topic_cancel_failed = 0x7f070219;
        public static final int umeng_comm_topic_cancel_success = 0x7f07021a;
        public static final int umeng_comm_topic_create_failed = 0x7f07021b;
        public static final int umeng_comm_topic_create_success = 0x7f07021c;
        public static final int umeng_comm_topic_default = 0x7f07021d;

        public static final int umeng_comm_topic_default_toast = 0x7f07021e;

        public static final int umeng_comm_topic_follow_failed = 0x7f07021f;
        public static final int umeng_comm_topic_follow_success = 0x7f070220;
        public static final int umeng_comm_topic_followed = 0x7f070221;
        public static final int umeng_comm_topic_has_deleted = 0x7f070222;
        public static final int umeng_comm_topic_has_focused = 0x7f070223;
        public static final int umeng_comm_topic_has_not_focused = 0x7f070224;
        public static final int umeng_comm_topic_list = 0x7f070225;
        public static final int umeng_comm_topic_no_desc = 0x7f070226;
        public static final int umeng_comm_topic_search_no_keyword = 0x7f070227;
        public static final int umeng_comm_topic_tip_female = 0x7f070228;
        public static final int umeng_comm_topic_tip_male = 0x7f070229;
        public static final int umeng_comm_topictip1 = 0x7f07022a;
        public static final int umeng_comm_topictip2 = 0x7f07022b;
        public static final int umeng_comm_unforbid_cannot = 0x7f07022c;
        public static final int umeng_comm_unforbid_user_failed = 0x7f07022d;
        public static final int umeng_comm_unforbid_user_success = 0x7f07022e;
        public static final int umeng_comm_unlike = 0x7f07022f;
        public static final int umeng_comm_update_icon_failed = 0x7f070230;
        public static final int umeng_comm_update_info_success = 0x7f070231;
        public static final int umeng_comm_update_user_icon = 0x7f070232;
        public static final int umeng_comm_update_user_info = 0x7f070233;
        public static final int umeng_comm_update_userinfo_failed = 0x7f070234;
        public static final int umeng_comm_upload_user_icon = 0x7f070235;
        public static final int umeng_comm_url_detail = 0x7f070236;

        public static final int umeng_comm_user_activity = 0x7f070237;
        public static final int umeng_comm_user_center = 0x7f070238;
        public static final int umeng_comm_user_center_no_age = 0x7f070239;
        public static final int umeng_comm_user_center_no_age_valid = 0x7f07023a;
        public static final int umeng_comm_user_center_no_name = 0x7f07023b;
        public static final int umeng_comm_user_deleted = 0x7f07023c;
        public static final int umeng_comm_user_fans = 0x7f07023d;
        public static final int umeng_comm_user_favorites = 0x7f07023e;
        public static final int umeng_comm_user_follow = 0x7f07023f;
        public static final int umeng_comm_user_gallery = 0x7f070240;

        public static final int umeng_comm_user_has_focused = 0x7f070241;
        public static final int umeng_comm_user_has_not_focused = 0x7f070242;
        public static final int umeng_comm_user_invalid = 0x7f070243;
        public static final int umeng_comm_user_name_feed_invalid = 0x7f070244;
        public static final int umeng_comm_user_name_illegal_char = 0x7f070245;
        public static final int umeng_comm_user_name_tips = 0x7f070246;
        public static final int umeng_comm_user_notification = 0x7f070247;
        public static final int umeng_comm_user_post_dynamic = 0x7f070248;
        public static final int umeng_comm_user_post_feed = 0x7f070249;
        public static final int umeng_comm_user_same = 0x7f07024a;
        public static final int umeng_comm_user_socre = 0x7f07024b;
        public static final int umeng_comm_user_spamed = 0x7f07024c;
        public static final int umeng_comm_user_unusable = 0x7f07024d;
        public static final int umeng_comm_username = 0x7f07024e;
        public static final int umeng_comm_username_ill = 0x7f07024f;
        public static final int umeng_comm_username_sensitive = 0x7f070250;
        public static final int umeng_comm_woman = 0x7f070251;
        public static final int umeng_comm_write_sth = 0x7f070252;
        public static final int umeng_comm_zero = 0x7f070253;
        public static final int umeng_default = 0x7f070254;
        public static final int umeng_example_home_btn_plus = 0x7f070255;

        public static final int umeng_simplify_comment_hint = 0x7f070256;
        public static final int umeng_simplify_comment_tips = 0x7f070257;

        public static final int umeng_simplify_content_detail = 0x7f070258;
        public static final int umeng_simplify_hint = 0x7f070259;

        public static final int umeng_simplify_l_login = 0x7f07025a;
        public static final int umeng_simplify_l_register = 0x7f07025b;

        public static final int umeng_simplify_login = 0x7f07025c;
        public static final int umeng_simplify_register = 0x7f07025d;
        public static final int umeng_simplify_selected_topic = 0x7f07025e;
        public static final int umeng_simplify_setting_logout = 0x7f07025f;
        public static final int umeng_socialize_3rdparty_login = 0x7f070260;
        public static final int umeng_socialize_back = 0x7f070261;
        public static final int umeng_socialize_cancel_btn_str = 0x7f070262;
        public static final int umeng_socialize_comment = 0x7f070263;
        public static final int umeng_socialize_comment_detail = 0x7f070264;
        public static final int umeng_socialize_content_hint = 0x7f070265;
        public static final int umeng_socialize_fetch_info_failed = 0x7f070266;
        public static final int umeng_socialize_friends = 0x7f070267;
        public static final int umeng_socialize_img_des = 0x7f070268;
        public static final int umeng_socialize_load_userinfo = 0x7f070269;
        public static final int umeng_socialize_login = 0x7f07026a;

        public static final int umeng_socialize_login_qq = 0x7f07026b;
        public static final int umeng_socialize_login_statement = 0x7f07026c;
        public static final int umeng_socialize_msg_hor = 0x7f07026d;
        public static final int umeng_socialize_msg_min = 0x7f07026e;
        public static final int umeng_socialize_msg_sec = 0x7f07026f;

        public static final int umeng_socialize_near_At = 0x7f070270;

        public static final int umeng_socialize_network_break_alert = 0x7f070271;
        public static final int umeng_socialize_send = 0x7f070272;
        public static final int umeng_socialize_send_btn_str = 0x7f070273;

        public static final int umeng_socialize_share = 0x7f070274;
        public static final int umeng_socialize_share_content = 0x7f070275;

        public static final int umeng_socialize_text_add_custom_platform = 0x7f070276;
        public static final int umeng_socialize_text_authorize = 0x7f070277;

        public static final int umeng_socialize_text_choose_account = 0x7f070278;
        public static final int umeng_socialize_text_comment_hint = 0x7f070279;

        public static final int umeng_socialize_text_douban_key = 0x7f07027a;

        public static final int umeng_socialize_text_friend_list = 0x7f07027b;
        public static final int umeng_socialize_text_loading_message = 0x7f07027c;
        public static final int umeng_socialize_text_login_fail = 0x7f07027d;

        public static final int umeng_socialize_text_qq_key = 0x7f07027e;

        public static final int umeng_socialize_text_qq_zone_key = 0x7f07027f;
        public static final int umeng_socialize_text_renren_key = 0x7f070280;
        public static final int umeng_socialize_text_sina_key = 0x7f070281;
        public static final int umeng_socialize_text_tencent_key = 0x7f070282;
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f070283;
        public static final int umeng_socialize_text_tencent_no_install = 0x7f070284;

        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f070285;
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f070286;
        public static final int umeng_socialize_text_ucenter = 0x7f070287;
        public static final int umeng_socialize_text_unauthorize = 0x7f070288;
        public static final int umeng_socialize_text_visitor = 0x7f070289;

        public static final int umeng_socialize_text_waitting = 0x7f07028a;
        public static final int umeng_socialize_text_waitting_message = 0x7f07028b;
        public static final int umeng_socialize_text_waitting_qq = 0x7f07028c;
        public static final int umeng_socialize_text_waitting_qzone = 0x7f07028d;

        public static final int umeng_socialize_text_waitting_redirect = 0x7f07028e;
        public static final int umeng_socialize_text_waitting_share = 0x7f07028f;

        public static final int umeng_socialize_text_waitting_weixin = 0x7f070290;

        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f070291;

        public static final int umeng_socialize_text_waitting_yixin = 0x7f070292;
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f070293;

        public static final int umeng_socialize_text_weixin_circle_key = 0x7f070294;
        public static final int umeng_socialize_text_weixin_key = 0x7f070295;
        public static final int umeng_socialize_tip_blacklist = 0x7f070296;
        public static final int umeng_socialize_tip_loginfailed = 0x7f070297;
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f070298;
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f070299;

        public static final int weather_city_name = 0x7f07029c;
        public static final int weather_city_remark = 0x7f07029d;
    }

}
